package collections;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;

/** Outlined iterable helper: the iterable as a lazy sequence. */
public final class IterableOps {
    private IterableOps() {
    }

    public static Sequence asSequence(Iterable iterable) {
        return CollectionsKt.asSequence(iterable);
    }
}
