package app.collect;

import java.util.AbstractSet;

/**
 * Guava's ImmutableSet as the program's copies use it: asList builds the list form, which
 * asImmutableList keeps once built.
 */
public abstract class ImmutableSet extends AbstractSet implements CopyableCollection {
    private transient ImmutableList list;

    /** Builds the list form of this set. */
    public abstract ImmutableList asList();

    /** Whether this is a view over a larger structure. */
    public abstract boolean isPartialView();

    public final ImmutableList asImmutableList() {
        ImmutableList result = this.list;
        if (result == null) {
            result = asList();
            this.list = result;
        }
        return result;
    }

    @Override
    public int copyIntoArray(int offset, Object[] dst) {
        for (Object element : this) {
            dst[offset++] = element;
        }
        return offset;
    }
}
