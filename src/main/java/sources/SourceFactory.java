package sources;

/** Glide's data fetcher generator callback (where fetched data goes) as the merged code names it; used only by library-copy cases. */
public interface SourceFactory {
    void onDataFetcherReady(Object key, Object data);

    void onDataFetcherFailed(Object key, Exception e);
}
