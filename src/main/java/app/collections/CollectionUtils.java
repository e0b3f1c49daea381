/*
 * Static pass-throughs to Kotlin's collection functions, so callers reach them through one class
 * that also exposes the static members it inherits from yd.m_2.
 */
package app.collections;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/** kotlin.collections.CollectionsKt under another name and member names: see yd.m_2. */
public final class CollectionUtils extends yd.m_2 {
    private CollectionUtils() {
    }

    /**
     * Gives the iterable's size when it is a Collection, otherwise defaultSize. sizeOrDefault
     * below makes the same call under a second name.
     */
    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        // Hands every argument, mask included, to the inherited e0 unchanged; nothing is checked
        // or defaulted here.
        return e0(iterable, separator, prefix, postfix, transform, mask);
    }

    public static Sequence asSequence(Iterable iterable) {
        return CollectionsKt.asSequence(iterable);
    }

    /**
     * Returns a new list of the receiver's elements that are not in elements. toSet below builds a
     * set that keeps first-seen order.
     */
    public static List minus(Iterable iterable, Iterable elements) {
        return CollectionsKt.minus(iterable, elements);
    }

    public static Set toSet(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }
}
