package app.cache;

import android.util.SparseArray;

import java.io.IOException;
import java.util.HashMap;

/** Where the media cache index (key to CacheBucket) is kept between runs. */
public interface IndexStorage {
    void initialize(long uid);

    boolean exists() throws IOException;

    void delete() throws IOException;

    void load(HashMap content, SparseArray idToKey) throws IOException;

    void storeFully(HashMap content) throws IOException;

    void storeIncremental(HashMap content) throws IOException;

    void onUpdate(CacheBucket bucket);

    void onRemove(CacheBucket bucket, boolean neverStored);
}
