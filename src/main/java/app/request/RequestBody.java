package app.request;

/** A body HttpClientWrapper can send: a FormBody or a JsonBody. */
public interface RequestBody {
}
