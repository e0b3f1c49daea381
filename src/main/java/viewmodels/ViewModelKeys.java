package viewmodels;

import collections.FrozenMap;

import java.util.AbstractSet;
import java.util.Iterator;

/**
 * The keys of a FrozenMap as a read-only set: the class names of the view models Hilt's factory
 * creates. Kind 1 is the key view, the only kind made.
 */
public final class ViewModelKeys extends AbstractSet<String> {
    private final FrozenMap map;
    public final int kind;

    public ViewModelKeys(FrozenMap map, int kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public Iterator<String> iterator() {
        Iterator<Object> keys = map.keySet().iterator();
        return new Iterator<String>() {
            @Override
            public boolean hasNext() {
                return keys.hasNext();
            }

            @Override
            public String next() {
                return (String) keys.next();
            }
        };
    }

    @Override
    public boolean contains(Object key) {
        return map.containsKey(key);
    }

    @Override
    public int size() {
        return map.size();
    }
}
