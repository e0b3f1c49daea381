/*
 * Accumulates elements into a growable array for building immutable collections. add and addAll
 * reserve room through ensureCapacity, which either grows the array or, when copyRequired is set,
 * clones it before any write so an earlier array is left untouched. size counts the filled slots,
 * and contents may be longer.
 */
package app.collect;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class ImmutableCollectionBuilder {
    public Object[] contents;
    public boolean copyRequired;
    public int size;

    /**
     * Grows the capacity by about half plus one, or to the next power of two at or above the need
     * if that is still short. A length of 4 needing 5 gives 7, and needing 10 gives 16. A negative
     * need means the count overflowed, and an overflowing result is clamped to MAX_VALUE.
     */
    public static int expandedCapacity(int i, int i2) {
        if (i2 < 0) {
            throw new AssertionError("cannot store more than MAX_VALUE elements");
        }
        i = (i + (i >> 1)) + 1;
        if (i < i2) {
            i = Integer.highestOneBit(i2 - 1) << 1;
        }
        if (i < 0) {
            i = Integer.MAX_VALUE;
        }
        return i;
    }

    public ImmutableCollectionBuilder(int i) {
        CollectPreconditions.checkNonnegative(i, "initialCapacity");
        this.contents = new Object[i];
        this.size = 0;
    }

    public void append(Object obj) {
        add(obj);
    }

    public final void add(Object obj) {
        // Rejects null by throwing NullPointerException before any state changes.
        obj.getClass();
        ensureCapacity(this.size + 1);
        Object[] objArr = this.contents;
        int i = this.size;
        this.size = i + 1;
        objArr[i] = obj;
    }

    public final void addAll(List list) {
        if (list instanceof Collection) {
            Collection collection = (Collection) list;
            ensureCapacity(this.size + collection.size());
            // The bulk copy writes straight into contents at size and returns the new end index,
            // which is why capacity is reserved first.
            if (collection instanceof CopyableCollection) {
                this.size = ((CopyableCollection) collection).copyIntoArray(this.size, this.contents);
                return;
            }
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            addElement(it.next());
        }
    }

    public abstract ImmutableCollectionBuilder addElement(Object obj);

    public final void ensureCapacity(int i) {
        Object[] objArr = this.contents;
        if (objArr.length < i) {
            this.contents = Arrays.copyOf(this.contents, expandedCapacity(objArr.length, i));
            this.copyRequired = false;
            return;
        }
        if (this.copyRequired) {
            this.contents = (Object[]) objArr.clone();
            this.copyRequired = false;
        }
    }
}
