package t5;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.e_2;

/**
 * Glide's DecodeJob under its minified name, as its fetchers call it back (its FetcherReadyCallback
 * side): a a failed fetch, c data ready, l reschedule with a run reason.
 */
public abstract class i {
    public final Object diskCacheProvider;
    public final Object pool;

    public i(Object diskCacheProvider, Object pool) {
        this.diskCacheProvider = diskCacheProvider;
        this.pool = pool;
    }

    public abstract void a(r5.e_2 attemptedKey, Exception e, e_2 fetcher, DataSource dataSource);

    public abstract void c(r5.e_2 sourceKey, Object data, e_2 fetcher, DataSource dataSource, r5.e_2 attemptedKey);

    public abstract void l(int runReason);
}
