package app.request;

import app.core.SimpleRequest;

import io.reactivex.rxjava3.functions.Supplier;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/** The minifier's group of Supplier lambdas; kind picks the lambda: 2 a new SimpleRequest of (client, request). */
public final class TaskSupplier implements Supplier {
    public final Object first;
    public final int kind;
    public final Object second;

    public TaskSupplier(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 2:
                return new SimpleRequest((OkHttpClient) first, (Request) second);
            default:
                throw new IllegalStateException("TaskSupplier kind " + kind);
        }
    }
}
