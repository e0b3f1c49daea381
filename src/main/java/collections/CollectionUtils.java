/*
 * Static forwards to Kotlin's CollectionsKt for Java callers: a collection's size with a fallback,
 * list concatenation and list creation.
 */
package collections;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt under another name and member names: see yd.m_2. */
public final class CollectionUtils extends yd.m_2 {
    private CollectionUtils() {
    }

    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    /**
     * Gives the same result as collectionSizeOrDefault: a three-element List gives 3, while an
     * iterable that is not a Collection gives defaultSize.
     */
    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    /**
     * Returns a new list of the collection's elements followed by the iterable's elements, in
     * order.
     */
    public static List plus(Collection collection, Iterable elements) {
        return CollectionsKt.plus(collection, elements);
    }

    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
