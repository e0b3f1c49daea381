package app.collect;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

/** Guava's custom list multimap (a backing map of key to list, lists made by factory) as the merged code names it; used only by library-copy cases. */
public final class MapListMultimap {
    public Map map;
    public Supplier<List> factory;

    public boolean put(Object key, Object value) {
        Collection values = (Collection) map.get(key);
        if (values == null) {
            values = factory.get();
            map.put(key, values);
        }
        return values.add(value);
    }
}
