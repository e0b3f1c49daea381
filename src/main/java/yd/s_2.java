/*
 * Static forwarders to kotlin.collections helpers for mutable collections.
 */
package yd;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt (mutable collections) under its minified name and members. */
public final class s_2 {
    private s_2() {
    }

    /**
     * Returns true only if the collection changed, which a set may not do for duplicates.
     */
    public static boolean P(Collection collection, Iterable elements) {
        return CollectionsKt.addAll(collection, elements);
    }

    /**
     * Hands back a Collection as it is; any other iterable is first copied into a list.
     */
    public static Collection R(Iterable elements) {
        return CollectionsKt.convertToListIfNotCollection(elements);
    }
}
