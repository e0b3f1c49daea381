package r5;

import java.io.File;

/** Glide's Encoder (writes data to a file, true on success) as the merged code names it; used only by library-copy cases. */
public interface b_2<T> {
    boolean f(T data, File file, h_2 options);
}
