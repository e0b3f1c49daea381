package d;

/** Glide's DecodeJob.DiskCacheProvider as the merged code names it; used only by library-copy cases. */
public interface a_2 {
    Object getDiskCache();
}
