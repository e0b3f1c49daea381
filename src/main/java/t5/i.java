package t5;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.e_2;

/**
 * Glide's DecodeJob under its minified name, as its fetchers call it back (its FetcherReadyCallback
 * side): a a failed fetch, c data ready, l reschedule with a run reason. Only the merged pool
 * factory (app.dispatch5.Dispatcher kind 19, which nothing builds) creates one; the decoding itself
 * is the real Glide's, so these callbacks are not served here.
 */
public class i {
    public final Object diskCacheProvider;
    public final Object pool;

    public i(Object diskCacheProvider, Object pool) {
        this.diskCacheProvider = diskCacheProvider;
        this.pool = pool;
    }

    public void a(r5.e_2 attemptedKey, Exception e, e_2 fetcher, DataSource dataSource) {
        throw new UnsupportedOperationException("merged Glide decode job", e);
    }

    public void c(r5.e_2 sourceKey, Object data, e_2 fetcher, DataSource dataSource, r5.e_2 attemptedKey) {
        throw new UnsupportedOperationException("merged Glide decode job");
    }

    public void l(int runReason) {
        throw new UnsupportedOperationException("merged Glide decode job");
    }
}
