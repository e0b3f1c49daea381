/*
 * Immutable list backed by the first count slots of an array, which may be longer than count.
 * EMPTY shares a zero-length array.
 */
package app.collect;

import app.base.Preconditions;

import java.util.Objects;

public final class RegularImmutableList extends ImmutableList {
    public static final RegularImmutableList EMPTY = new RegularImmutableList(0, new Object[0]);
    public final transient int count;
    public final transient Object[] elements;

    @Override
    public final int copyIntoArray(int i, Object[] objArr) {
        System.arraycopy(this.elements, 0, objArr, i, this.count);
        return i + this.count;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int getCount() {
        return this.count;
    }

    @Override
    public final int getOffset() {
        return 0;
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    public RegularImmutableList(int i, Object[] objArr) {
        this.elements = objArr;
        this.count = i;
    }

    @Override
    public final Object get(int i) {
        Preconditions.checkElementIndex(i, this.count);
        Object obj = this.elements[i];
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final int size() {
        return this.count;
    }
}
