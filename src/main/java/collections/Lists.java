package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's listOf(vararg) as the minifier outlined it. */
public final class Lists {
    private Lists() {
    }

    public static List listOf(Object... items) {
        return CollectionsKt.listOf(items);
    }
}
