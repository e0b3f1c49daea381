package app.cache;

import java.util.ArrayList;
import java.util.TreeSet;

/** One cached content of the media cache index: its id, key and metadata, with its cached spans and locks. */
public final class CacheBucket {
    public final int id;
    public final String key;
    public ContentMetadataMap metadata;
    public final TreeSet spans = new TreeSet();
    public final ArrayList locks = new ArrayList();

    public CacheBucket(int id, String key, ContentMetadataMap metadata) {
        this.id = id;
        this.key = key;
        this.metadata = metadata;
    }
}
