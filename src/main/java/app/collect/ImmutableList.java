package app.collect;

import java.util.AbstractList;

/**
 * Guava's ImmutableList as the program's copies use it: a list that cannot change. internalArray,
 * getOffset and getCount expose a backing array to copies that have one.
 */
public abstract class ImmutableList extends AbstractList {
    /** Copies the elements into the array from offset on; returns the index past the last one written. */
    public int copyIntoArray(int offset, Object[] dst) {
        for (int i = 0; i < size(); i++) {
            dst[offset + i] = get(i);
        }
        return offset + size();
    }

    public Object[] internalArray() {
        return null;
    }

    public int getOffset() {
        throw new UnsupportedOperationException();
    }

    public int getCount() {
        throw new UnsupportedOperationException();
    }

    /** Whether this is a view over a larger structure. */
    public abstract boolean isPartialView();
}
