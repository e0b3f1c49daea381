package w5;

/** Glide's GlideExecutor as the merged code names it; used only by library-copy cases. */
public final class d_2 {
}
