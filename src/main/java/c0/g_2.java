package c0;

/** The resolvable future's state (value, listeners, waiters) under its minified name. */
public abstract class g_2 {
    public volatile Object a;
    public volatile c_2 b;
    public volatile f_2 c;
}
