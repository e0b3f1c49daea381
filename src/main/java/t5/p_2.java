package t5;

/** Glide's load options as the merged code names them; used only by library-copy cases. */
public final class p_2 {
}
