package j6;

/** Glide's request listener as the merged code names it; used only by library-copy cases. */
public interface f_2 {
}
