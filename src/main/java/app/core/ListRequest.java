package app.core;

import com.telvafen.myphone.proto.GenericMessage;

import io.reactivex.rxjava3.subjects.SingleSubject;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** A protobuf request to the server: result gives the GenericMessage the server answers with. */
public final class ListRequest extends BaseRequest {
    public final SingleSubject result = SingleSubject.create();

    public ListRequest(OkHttpClient httpClient, Request request, String key) {
        super(httpClient, request, key);
    }

    @Override
    public final void onError(Throwable th) {
        result.onError(th);
    }

    @Override
    public final void onResponse(Response response) {
        try {
            result.onSuccess(GenericMessage.parseFrom(response.body().bytes()));
        } catch (IOException e) {
            result.onError(e);
        }
    }

    // Not part of the HTTP request flow.
    @Override
    public final String createQuery() {
        throw new UnsupportedOperationException();
    }
}
