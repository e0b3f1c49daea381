package builders;

import collections.FrozenMap;

import java.util.LinkedHashMap;

/** Builds a FrozenMap of the entries put, in put order; a key put twice is an error. */
public final class FrozenMapBuilder {
    private final LinkedHashMap<Object, Object> entries;

    public FrozenMapBuilder(int expectedSize) {
        this.entries = new LinkedHashMap<>(expectedSize * 4 / 3 + 1);
    }

    public FrozenMapBuilder put(Object key, Object value) {
        if (entries.put(key, value) != null) {
            throw new IllegalArgumentException("Multiple entries with same key: " + key);
        }
        return this;
    }

    public FrozenMap build() {
        return new FrozenMap(entries);
    }
}
