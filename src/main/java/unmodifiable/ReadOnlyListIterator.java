/*
 * A read-only view over a ListIterator. Navigation and index queries pass straight to the
 * delegate, while add, set and remove each throw UnsupportedOperationException without touching
 * it. Reading through this view advances the shared delegate.
 */
package unmodifiable;

import java.util.ListIterator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class ReadOnlyListIterator implements ListIterator, KMappedMarker {
    public final ListIterator delegate;

    public ReadOnlyListIterator(ListIterator listIterator) {
        // A null delegate fails here rather than on first use.
        Intrinsics.checkNotNullParameter(listIterator, "delegate");
        this.delegate = listIterator;
    }

    @Override
    public final void add(Object obj) {
        // Fails on every call, before any check of the delegate's position.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public final boolean hasPrevious() {
        return delegate.hasPrevious();
    }

    @Override
    public final Object next() {
        // Advances the delegate itself, so the delegate's other holders see the moved cursor.
        return delegate.next();
    }

    @Override
    public final int nextIndex() {
        return delegate.nextIndex();
    }

    @Override
    public final Object previous() {
        return delegate.previous();
    }

    @Override
    public final int previousIndex() {
        return delegate.previousIndex();
    }

    @Override
    public final void remove() {
        // Unlike next and previous, this never reaches the delegate, so the underlying list is not
        // changed.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void set(Object obj) {
        // Also refuses replacement, so elements can be read through this view but never changed.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
