package collections;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;

/** kotlin.collections.CollectionsKt under another name (the members called through this name). */
public final class ListUtils {
    private ListUtils() {
    }

    public static Sequence asSequence(Iterable iterable) {
        return CollectionsKt.asSequence(iterable);
    }

    public static List plus(Collection collection, Iterable elements) {
        return CollectionsKt.plus(collection, elements);
    }

    /** The collection with one more element at its end (Kotlin's plusElement). */
    public static List plusElement(Object element, Collection collection) {
        return CollectionsKt.plus(collection, element);
    }

    public static HashSet toHashSet(Iterable iterable) {
        return (HashSet) CollectionsKt.toHashSet(iterable);
    }
}
