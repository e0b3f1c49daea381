package xf;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * OkHttp's RealCall.AsyncCall as the merged code names it (a: the response callback, b: the calls
 * running to the same host, c: the call); running it performs the request. Used only by
 * library-copy cases.
 */
public abstract class e_2 implements Runnable {
    public final Callback a;
    public final AtomicInteger b = new AtomicInteger(0);
    public final h_2 c;

    protected e_2(Callback callback, h_2 call) {
        this.a = callback;
        this.c = call;
    }

    /** OkHttp's Callback, of which the merged code calls only onFailure (l). */
    public interface Callback {
        void l(h_2 call, IOException e);
    }
}
