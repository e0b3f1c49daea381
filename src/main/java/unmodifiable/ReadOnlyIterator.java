package unmodifiable;

import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

import kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilder;
import kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilderEntriesIterator;

/**
 * Mode 0 wraps a plain iterator and forbids remove; mode 1 builds its delegate from builder and
 * forwards remove to it. Mode is fixed by the constructor used.
 */
public final class ReadOnlyIterator implements Iterator, KMappedMarker {
    public final Iterator delegate;
    public final int mode;

    public ReadOnlyIterator(Iterator iterator) {
        this.mode = 0;
        Intrinsics.checkNotNullParameter(iterator, "delegate");
        this.delegate = iterator;
    }

    public ReadOnlyIterator(PersistentHashMapBuilder builder) {
        this.mode = 1;
        Intrinsics.checkNotNullParameter(builder, "builder");
        // The builder's own entries iterator walks the trie.
        delegate = new PersistentHashMapBuilderEntriesIterator(builder);
    }

    @Override
    public final boolean hasNext() {
        switch (mode) {
            case 0:
                return delegate.hasNext();
            default:
                return delegate.hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (mode) {
            case 0:
                return delegate.next();
            default:
                return (Map.Entry) delegate.next();
        }
    }

    @Override
    public final void remove() {
        switch (mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                delegate.remove();
                return;
        }
    }
}
