/*
 * Entry-set view over a map's flat key/value array. Iteration and bulk copying go through the list
 * view, which builds entries from the array on demand, while membership is answered by looking the
 * key up in the owning map.
 */
package app.collect;

import java.util.Map;

public final class ImmutableMapEntrySet extends ImmutableSet {
    public final transient Object[] entries;
    public final transient ImmutableMap map;
    public final transient int size;

    @Override
    public final ImmutableList asList() {
        return new ImmutableMapEntryList(this);
    }

    @Override
    public final int copyIntoArray(int i, Object[] objArr) {
        return asImmutableList().copyIntoArray(i, objArr);
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    public ImmutableMapEntrySet(ImmutableMap immutableMap, Object[] objArr, int i) {
        this.map = immutableMap;
        this.entries = objArr;
        this.size = i;
    }

    @Override
    public final UnmodifiableListIterator iterator() {
        return asImmutableList().listIterator(0);
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            Object value = entry.getValue();
            // An entry with a null value, or one whose value differs from the map's current
            // mapping for its key, is not contained.
            if (value != null && value.equals(this.map.get(key))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int size() {
        return this.size;
    }
}
