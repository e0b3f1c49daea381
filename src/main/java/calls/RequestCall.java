package calls;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Runnables over an HTTP call, merged; kind 1: runs the request on the calling thread and fails
 * unless the server answers with a success code (the chat file upload).
 */
public final class RequestCall implements Runnable {
    public final OkHttpClient client;
    public final int kind;
    public final Request request;

    public RequestCall(OkHttpClient client, int kind, Request request) {
        this.client = client;
        this.kind = kind;
        this.request = request;
    }

    @Override
    public final void run() {
        switch (kind) {
            default:
                try (Response response = client.newCall(request).execute()) {
                    if (!response.isSuccessful()) {
                        throw new IllegalStateException("HTTP " + response.code() + " " + response.message());
                    }
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
        }
    }
}
