/*
 * An Iterator with two modes set by the constructor. Mode 0 forwards reading to any iterator and
 * refuses remove. Mode 1 builds a g_2 over a ye.f_2 with an eight-slot stack and forwards reading
 * and remove to it.
 */
package unmodifiable;

import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

import ye.f_2;
import ye.g_2;
import ye.o_2;
import ye.q_2;

public final class ReadOnlyIterator implements Iterator, KMappedMarker {
    public final Iterator delegate;
    /**
     * Fixed by the constructor: 0 for the iterator constructor, 1 for the builder constructor.
     * Each method branches on it.
     */
    public final int mode;

    public ReadOnlyIterator(Iterator iterator) {
        this.mode = 0;
        Intrinsics.checkNotNullParameter(iterator, "delegate");
        this.delegate = iterator;
    }

    public ReadOnlyIterator(f_2 builder) {
        this.mode = 1;
        Intrinsics.checkNotNullParameter(builder, "builder");
        // Fills all eight slots with a q_2 bound to this iterator before the g_2 is built.
        o_2[] stack = new o_2[8];
        for (int i = 0; i < 8; i++) {
            stack[i] = new q_2(this);
        }
        delegate = new g_2(builder, stack);
    }

    @Override
    public final boolean hasNext() {
        switch (mode) {
            case 0:
                return delegate.hasNext();
            default:
                // Mode 1 reads the g_2 field c instead of calling hasNext on it.
                return ((g_2) delegate).c;
        }
    }

    @Override
    public final Object next() {
        switch (mode) {
            case 0:
                return delegate.next();
            default:
                // In mode 1 each element must be a Map.Entry, or the cast throws
                // ClassCastException.
                return (Map.Entry) ((g_2) delegate).next();
        }
    }

    @Override
    public final void remove() {
        switch (mode) {
            case 0:
                // Mode 0 refuses removal without touching the delegate, whatever its own remove
                // would do.
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                ((g_2) delegate).remove();
                return;
        }
    }
}
