package t5;

/**
 * Glide's Engine.DecodeJobFactory as the merged code names it: c the disk cache provider, d the job
 * pool. Used only by library-copy cases.
 */
public final class f0_2 {
    public Object c;
    public Object d;
}
