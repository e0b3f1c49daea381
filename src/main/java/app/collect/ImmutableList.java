package app.collect;

import java.util.AbstractList;
import java.util.ListIterator;

/**
 * Guava's ImmutableList as the program's copies use it: a list that cannot change. internalArray,
 * getOffset and getCount expose a backing array to copies that have one.
 */
public abstract class ImmutableList extends AbstractList implements CopyableCollection {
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

    /** A list iterator from index on that refuses add, set and remove. */
    @Override
    public UnmodifiableListIterator listIterator(int index) {
        final ListIterator it = super.listIterator(index);
        return new UnmodifiableListIterator() {
            @Override
            public boolean hasNext() {
                return it.hasNext();
            }

            @Override
            public Object next() {
                return it.next();
            }

            @Override
            public boolean hasPrevious() {
                return it.hasPrevious();
            }

            @Override
            public Object previous() {
                return it.previous();
            }

            @Override
            public int nextIndex() {
                return it.nextIndex();
            }

            @Override
            public int previousIndex() {
                return it.previousIndex();
            }
        };
    }
}
