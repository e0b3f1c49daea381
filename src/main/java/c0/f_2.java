package c0;

/** The resolvable future's waiter (a parked thread and the next waiter) under its minified name. */
public final class f_2 {
    public volatile Thread a;
    public volatile f_2 b;
}
