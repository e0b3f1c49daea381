package app.cache;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** The metadata of a cached content: names mapped to raw values. */
public final class ContentMetadataMap {
    public static final ContentMetadataMap EMPTY = new ContentMetadataMap(Collections.emptyMap());
    public final Map values;

    public ContentMetadataMap(Map values) {
        this.values = Collections.unmodifiableMap(new HashMap(values));
    }
}
