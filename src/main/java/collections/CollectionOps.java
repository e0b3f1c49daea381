package collections;

import kotlin.collections.CollectionsKt;

/** Outlined collection helper: the size of a collection, or the default for other iterables. */
public final class CollectionOps {
    private CollectionOps() {
    }

    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
