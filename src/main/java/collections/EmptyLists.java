package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's empty list object (kotlin.collections.EmptyList, not public to Java) under another name. */
public final class EmptyLists {
    public static final List INSTANCE = CollectionsKt.emptyList();

    private EmptyLists() {
    }
}
