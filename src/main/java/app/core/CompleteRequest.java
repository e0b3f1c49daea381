/*
 * Turns an HTTP call into a completion signal: onResponse completes the subject and onError fails
 * it, while result is the same subject object handed to callers.
 */
package app.core;

import okhttp3.Response;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class CompleteRequest extends BaseRequest {
    public final io.reactivex.rxjava3.subjects.CompletableSubject subject = io.reactivex.rxjava3.subjects.CompletableSubject.create();
    public final io.reactivex.rxjava3.subjects.CompletableSubject result = subject;

    public CompleteRequest(OkHttpClient builder, Request url) {
        super(builder, url, "completeRequest");
    }

    @Override
    public final void onError(Throwable error) {
        subject.onError(error);
    }

    @Override
    public final void onResponse(Response response) {
        // The response is not inspected, so any status code completes the subject.
        subject.onComplete();
    }

    // Not part of the HTTP request flow.
    @Override
    public final String createQuery() {
        throw new UnsupportedOperationException();
    }
}
