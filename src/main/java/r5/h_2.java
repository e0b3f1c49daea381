package r5;

/** Glide's Options as the merged code names it; used only by library-copy cases. */
public final class h_2 {
}
