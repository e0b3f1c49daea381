/*
 * Static forwarders to kotlin.collections.ArraysKt that turn an object array into a sequence, a
 * list, a set or one joined string.
 */
package yd;

import java.util.List;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.sequences.Sequence;

/** kotlin.collections.ArraysKt under its minified name and members. */
public class l_2 {
    protected l_2() {
    }

    public static Sequence j0(Object[] array) {
        return ArraysKt.asSequence(array);
    }

    public static String u0(Object[] array) {
        // Joins with ", " and no prefix, postfix or transform. The limit is -1, so nothing is cut
        // and "..." never appears: {1, 2} gives "1, 2".
        return ArraysKt.joinToString(array, ", ", "", "", -1, "...", null);
    }

    public static List w0(Object[] array) {
        return ArraysKt.asList(array);
    }

    public static Set y0(Object[] array) {
        return ArraysKt.toSet(array);
    }
}
