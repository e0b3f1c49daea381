package i4;

import java.util.Iterator;
import java.util.LinkedHashSet;

/* The selected keys (a), in the order they were selected. */
public final class f0_2 implements Iterable<Long> {
    public final LinkedHashSet<Long> a = new LinkedHashSet<>();

    public final boolean contains(Object key) {
        return a.contains(key);
    }

    public final boolean isEmpty() {
        return a.isEmpty();
    }

    @Override
    public final Iterator<Long> iterator() {
        return a.iterator();
    }
}
