/*
 * Static forwarders to kotlin.collections.MapsKt for sizing, building, filling and copying maps.
 */
package yd;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** kotlin.collections.MapsKt under its minified name and members. */
public final class z {
    private z() {
    }

    /**
     * Gives a hash map initial capacity large enough for expectedSize entries without resizing,
     * for example about 17 for 12 entries.
     */
    public static int R(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static Map S(Pair pair) {
        return MapsKt.mapOf(pair);
    }

    /**
     * When keys repeat, later pairs overwrite earlier ones; the array overload below works the
     * same way.
     */
    public static void T(Map map, Iterable pairs) {
        MapsKt.putAll(map, pairs);
    }

    public static void T(Map map, Pair[] pairs) {
        MapsKt.putAll(map, pairs);
    }

    public static Map U(Iterable pairs) {
        return MapsKt.toMap(pairs);
    }

    /**
     * Returns a new mutable copy; the source map is not changed.
     */
    public static Map V(Map map) {
        return MapsKt.toMutableMap(map);
    }
}
