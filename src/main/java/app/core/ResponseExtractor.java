/*
 * Maps a request object to its result stream according to its kind: 0 CompleteRequest, 1
 * DownloadRequest, 2 ListRequest and any other value SimpleRequest. start() is called inside
 * apply, so the request goes out as soon as the function is applied. For CompleteRequest and
 * DownloadRequest, the returned stream is the subject that their onResponse and onError feed.
 */
package app.core;

/**
 * Starts a request and hands back the stream that carries its result.
 */
public final class ResponseExtractor implements io.reactivex.rxjava3.functions.Function {
    public static final ResponseExtractor completeExtractor = new ResponseExtractor(0);
    public static final ResponseExtractor downloadExtractor = new ResponseExtractor(1);
    public static final ResponseExtractor listExtractor = new ResponseExtractor(2);
    public static final ResponseExtractor sessionExtractor = new ResponseExtractor(3);
    public final int kind;

    public ResponseExtractor(int i) {
        this.kind = i;
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 0:
                {
                    CompleteRequest request = (CompleteRequest) obj;
                    request.start();
                    return request.result;
                }
            case 1:
                {
                    DownloadRequest request = (DownloadRequest) obj;
                    request.start();
                    return request.result;
                }
            case 2:
                {
                    ListRequest request = (ListRequest) obj;
                    request.start();
                    return request.result;
                }
            default:
                {
                    // SimpleRequest exposes observable rather than result.
                    SimpleRequest request = (SimpleRequest) obj;
                    request.start();
                    return request.observable;
                }
        }
    }
}
