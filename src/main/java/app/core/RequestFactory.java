/*
 * Builds a new ListRequest from the same client, request and key on every get, so each
 * subscription gets its own result subject instead of sharing one.
 */
package app.core;

import io.reactivex.rxjava3.functions.Supplier;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Kind 0: a new ListRequest for each subscription of the request's using-stream. */
public final class RequestFactory implements Supplier {
    public final OkHttpClient client;
    public final Request request;
    public final String key;
    public final int kind;

    public RequestFactory(OkHttpClient client, Request request, String key, int kind) {
        this.client = client;
        this.request = request;
        this.key = key;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return new ListRequest(client, request, key);
    }
}
