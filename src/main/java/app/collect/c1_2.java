package app.collect;

import com.google.common.collect.ImmutableMap;

import java.util.AbstractMap;
import java.util.Set;

/**
 * Guava's RegularImmutableMap: b() builds the map from an array of alternating keys and values,
 * handing the work on to Guava's ImmutableMap.
 */
public final class c1_2 extends AbstractMap<Object, Object> {
    private final ImmutableMap<Object, Object> map;

    private c1_2(ImmutableMap<Object, Object> map) {
        this.map = map;
    }

    public static c1_2 b(int size, Object[] alternatingKeysAndValues, Object builder) {
        ImmutableMap.Builder<Object, Object> entries = ImmutableMap.builderWithExpectedSize(size);
        for (int i = 0; i < size; i++) {
            entries.put(alternatingKeysAndValues[2 * i], alternatingKeysAndValues[2 * i + 1]);
        }
        return new c1_2(entries.buildOrThrow());
    }

    @Override
    public Object get(Object key) {
        return map.get(key);
    }

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        return map.entrySet();
    }
}
