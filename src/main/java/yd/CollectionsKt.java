/*
 * A Kotlin collections facade: it inherits every static helper of m_2 and adds three calls
 * forwarded straight to kotlin.collections. It also adds a joinToString that goes through m_2.e0,
 * where a bit mask decides which arguments fall back to defaults.
 */
package yd;

import java.util.Collection;

import kotlin.jvm.functions.Function1;

/** kotlin.collections.CollectionsKt under its facade name, with the real and the minified members the code calls: see m_2. */
public final class CollectionsKt extends m_2 {
    /**
     * Private, so the class is only used through its static members.
     */
    private CollectionsKt() {
    }

    public static Object firstOrNull(Iterable iterable) {
        return kotlin.collections.CollectionsKt.firstOrNull(iterable);
    }

    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int[] toIntArray(Collection collection) {
        return kotlin.collections.CollectionsKt.toIntArray(collection);
    }

    /**
     * Set mask bits replace the matching arguments with defaults. For example, mask 6 keeps the
     * given separator and transform but turns prefix and postfix into "".
     */
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return e0(iterable, separator, prefix, postfix, transform, mask);
    }
}
