/*
 * Static forwarders to kotlin.collections helpers for size estimates and flattening.
 */
package yd;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt (iterables) under its minified name and members. */
public final class o_2 {
    private o_2() {
    }

    /**
     * Gives the real size when the iterable is a Collection, otherwise defaultSize.
     */
    public static int L(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    /**
     * Joins the inner iterables in order into one list; the cast expects an ArrayList.
     */
    public static ArrayList M(Iterable iterables) {
        return (ArrayList) CollectionsKt.flatten(iterables);
    }
}
