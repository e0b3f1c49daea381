package t5;

import com.bumptech.glide.load.DataSource;

/** Glide's DiskCacheStrategy under its minified name: a tells whether data from a source is cached. */
public abstract class k_2 {
    public abstract boolean a(DataSource dataSource);
}
