package j8;

import app.worker.o_2;

/** Guava's AbstractFuture state (value, listeners, waiters) under its minified name. */
public abstract class p_2 {
    public volatile Object a;
    public volatile d_2 b;
    public volatile o_2 c;
}
