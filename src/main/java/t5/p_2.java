package t5;

/**
 * Glide's EngineJob as the merged code names it (x its default resource factory); both users agree:
 * Dispatcher's pool factory builds it from the job factory's executors, listeners and pool, and
 * MultiModeHolder mode 8 (Engine.LoadStatus) holds it as the job to cancel. Used only by
 * library-copy cases.
 */
public final class p_2 {
    public static final Object x = new Object();
    public final w5.d_2 diskCacheExecutor;
    public final w5.d_2 sourceExecutor;
    public final w5.d_2 sourceUnlimitedExecutor;
    public final w5.d_2 animationExecutor;
    public final l_2 engineJobListener;
    public final l_2 resourceListener;
    public final d8.j pool;

    public p_2(w5.d_2 diskCacheExecutor, w5.d_2 sourceExecutor, w5.d_2 sourceUnlimitedExecutor,
            w5.d_2 animationExecutor, l_2 engineJobListener, l_2 resourceListener, d8.j pool) {
        this.diskCacheExecutor = diskCacheExecutor;
        this.sourceExecutor = sourceExecutor;
        this.sourceUnlimitedExecutor = sourceUnlimitedExecutor;
        this.animationExecutor = animationExecutor;
        this.engineJobListener = engineJobListener;
        this.resourceListener = resourceListener;
        this.pool = pool;
    }
}
