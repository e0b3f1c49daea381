package app.worker;

/** Guava's AbstractFuture waiter (a parked thread and the next waiter) under its minified name. */
public final class o_2 {
    public volatile Thread a;
    public volatile o_2 b;
}
