package app.collect;

import java.util.ListIterator;

/** A list iterator that refuses add, set and remove (Guava's UnmodifiableListIterator). */
public abstract class UnmodifiableListIterator implements ListIterator {
    @Override
    public final void add(Object e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
