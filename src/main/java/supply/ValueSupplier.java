package supply;

/** Glide's GlideSupplier (a value built on first get) as the merged code names it; used only by library-copy cases. */
public interface ValueSupplier {
    Object get();
}
