/*
 * Casts the stream's resource to the type its kind names and calls release() on it. Kind 0 expects
 * a CompleteRequest, 1 a ListRequest and any other value a SimpleRequest. A value of another type
 * fails with ClassCastException before release runs.
 */
package app.core;

/**
 * Releases a request once the stream built on it is done.
 */
public final class RequestStarter implements io.reactivex.rxjava3.functions.Consumer {
    public static final RequestStarter startComplete = new RequestStarter(0);
    public static final RequestStarter startDownload = new RequestStarter(1);
    public static final RequestStarter startSession = new RequestStarter(2);
    public final int kind;

    public RequestStarter(int i) {
        this.kind = i;
    }

    @Override
    public final void accept(Object obj) {
        // Pair this with a ResponseExtractor for the same request type, as listExtractor and
        // startDownload are paired.
        switch (kind) {
            case 0:
                {
                    BaseRequest baseRequest = (CompleteRequest) obj;
                    baseRequest.release();
                    return;
                }
            case 1:
                {
                    BaseRequest baseRequest = (ListRequest) obj;
                    baseRequest.release();
                    return;
                }
            default:
                {
                    BaseRequest baseRequest = (SimpleRequest) obj;
                    baseRequest.release();
                    return;
                }
        }
    }
}
