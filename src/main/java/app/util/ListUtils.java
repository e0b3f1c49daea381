package app.util;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Outlined Kotlin collection builders. */
public final class ListUtils {
    private ListUtils() {
    }

    /** An immutable list of the one element. */
    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }
}
