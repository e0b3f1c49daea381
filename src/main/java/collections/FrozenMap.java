/*
 * Takes an ordered snapshot of a map that rejects writes; AbstractMap derives lookup, size and
 * iteration from entrySet.
 */
package collections;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** An unmodifiable copy of a map, keeping its order. */
public final class FrozenMap extends AbstractMap<Object, Object> {
    private final Map<Object, Object> entries;

    public FrozenMap(Map<Object, Object> entries) {
        // The LinkedHashMap copy keeps the source's order, and later changes to the source do not
        // show here.
        this.entries = Collections.unmodifiableMap(new LinkedHashMap<>(entries));
    }

    @Override
    public Set<Map.Entry<Object, Object>> entrySet() {
        return entries.entrySet();
    }
}
