package a5;

/**
 * Glide's Engine.EngineJobFactory as the merged code names it: a-d the executors, e the job
 * listener, f the resource listener, g the job pool. Used only by library-copy cases.
 */
public final class y_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
}
