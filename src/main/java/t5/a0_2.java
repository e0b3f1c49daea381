package t5;

/**
 * Glide's SourceGenerator under its minified name: a the decode helper (p its disk cache
 * strategy), b the job called back, e the data to cache, f the current load, g the original key.
 */
public final class a0_2 {
    public final Helper a;
    public final i b;
    public volatile Object e;
    public volatile x5.q_2 f;
    public e_2 g;

    public a0_2(Helper helper, i callback) {
        this.a = helper;
        this.b = callback;
    }

    public static final class Helper {
        public k_2 p;
    }
}
