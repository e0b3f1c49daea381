/*
 * Presents the map's entries as an indexed list over the flat array that alternates keys and
 * values. Each get creates a fresh immutable entry, and size comes from the owning entry set.
 */
package app.collect;

import app.base.Preconditions;

import java.util.AbstractMap;
import java.util.Objects;

public final class ImmutableMapEntryList extends ImmutableList {
    public final ImmutableMapEntrySet map;

    @Override
    public final boolean isPartialView() {
        return true;
    }

    public ImmutableMapEntryList(ImmutableMapEntrySet immutableMapEntrySet) {
        this.map = immutableMapEntrySet;
    }

    @Override
    public final Object get(int i) {
        ImmutableMapEntrySet immutableMapEntrySet = this.map;
        Preconditions.checkElementIndex(i, immutableMapEntrySet.size);
        // Entry i occupies slots 2i and 2i+1, so index 2 reads entries[4] and entries[5].
        int i2 = i * 2;
        Object obj = immutableMapEntrySet.entries[i2];
        Objects.requireNonNull(obj);
        Object obj2 = immutableMapEntrySet.entries[i2 + 1];
        Objects.requireNonNull(obj2);
        return new AbstractMap.SimpleImmutableEntry(obj, obj2);
    }

    @Override
    public final int size() {
        return this.map.size;
    }
}
