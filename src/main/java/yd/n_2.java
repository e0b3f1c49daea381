/*
 * Static forwarders to kotlin.collections list builders: a read-only list, a mutable list, and the
 * count-overflow error.
 */
package yd;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt (list builders) under its minified name and members. */
public final class n_2 {
    private n_2() {
    }

    public static List G(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /**
     * Copies the elements into a new mutable list, so later changes do not touch the array.
     */
    public static List H(Object[] elements) {
        return CollectionsKt.mutableListOf(elements);
    }

    /**
     * Never returns normally; the library call always throws.
     */
    public static void J() {
        CollectionsKt.throwCountOverflow();
    }
}
