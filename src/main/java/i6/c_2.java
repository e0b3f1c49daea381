package i6;

/** Stands in for Glide's ResourceDecoderRegistry entry (package-private there): data class, resource class, decoder. */
public final class c_2 {
    public final Class a;
    public final Class b;
    public final Object c;

    public c_2(Class dataClass, Class resourceClass, Object decoder) {
        this.a = dataClass;
        this.b = resourceClass;
        this.c = decoder;
    }
}
