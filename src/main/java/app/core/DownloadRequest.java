/*
 * Downloads an HTTP response body into a file while publishing DownloadProgress through a
 * BehaviorSubject exposed as result. onResponse wraps the body in a ProgressResponseBody and
 * shares it through the caller's AtomicReference, then copies it to disk. Failures of the call
 * reach the subject as errors.
 */
package app.core;

import okio.BufferedSink;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;

import app.session.DownloadProgress;

import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class DownloadRequest extends BaseRequest {

    public final AtomicReference bodyHolder;
    public final File outputFile;
    /**
     * Because this is a BehaviorSubject, a late subscriber still receives the latest progress
     * event.
     */
    public final io.reactivex.rxjava3.subjects.BehaviorSubject subject = io.reactivex.rxjava3.subjects.BehaviorSubject.create();
    public final io.reactivex.rxjava3.subjects.BehaviorSubject result = subject;

    public DownloadRequest(OkHttpClient builder, Request url, AtomicReference bodyHolder, File outputFile) {
        super(builder, url, "downloadRequest");
        this.bodyHolder = bodyHolder;
        this.outputFile = outputFile;
    }

    @Override
    public final void onError(Throwable error) {
        subject.onError(error);
    }

    @Override
    public final void onResponse(Response response) {
        ResponseBody responseBody = response.body();
        if (responseBody == null) {
            // A response without a body throws here, and nothing reaches the subject on this path.
            throw new RuntimeException("response body is missing");
        }
        ProgressResponseBody body = new ProgressResponseBody(responseBody);
        // The wrapper is published before copying starts, so the reference holder can reach it
        // during the copy.
        bodyHolder.set(body);
        writeToFile(body, subject, outputFile);
    }

    /**
     * Copies the response body into the file and reports progress through the subject.
     */
    public static void writeToFile(ProgressResponseBody progressBody, io.reactivex.rxjava3.subjects.BehaviorSubject behaviorSubject, File file) {
        // The first event reports 0 bytes with done false. The final event carries the body's
        // bytesRead with done true, just before completion.
        behaviorSubject.onNext(new DownloadProgress(0L, progressBody.contentLength, false));
        progressBody.onProgress = new androidx.fragment.app.m_2(behaviorSubject, 2, progressBody);
        try (BufferedSink bufferedSink = okio.Okio.buffer(okio.Okio.sink(file))) {
            bufferedSink.writeAll(progressBody.source());
            bufferedSink.flush();
        } catch (IOException e) {
            // An IOException is rethrown unchecked out of onResponse, so the subject gets neither
            // the final event nor completion.
            throw sneakyThrow(e);
        }
        behaviorSubject.onNext(new DownloadProgress(progressBody.bytesRead, progressBody.contentLength, true));
        behaviorSubject.onComplete();
    }

    /**
     * Rethrows a checked exception without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so any Throwable is thrown unchanged. The return type only lets
        // callers write throw.
        throw (T) thrown;
    }

    // Not part of the HTTP request flow.
    @Override
    public final String createQuery() {
        throw new UnsupportedOperationException();
    }
}
