package app.collections;

import java.util.Collection;

/** Kotlin's collection helpers (firstOrNull, toIntArray) under the name the chat screen uses. */
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    public static Object firstOrNull(Iterable iterable) {
        return kotlin.collections.CollectionsKt.firstOrNull(iterable);
    }

    public static int[] toIntArray(Collection collection) {
        return kotlin.collections.CollectionsKt.toIntArray(collection);
    }
}
