/*
 * Static forwarders to kotlin.collections.CollectionsKt, inherited by this package's
 * CollectionsKt. Some pairs forward to the same call: X and Y both call first, Z and a0 both call
 * firstOrNull. b0 and k0 take their index or element before the collection.
 */
package yd;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/** kotlin.collections.CollectionsKt under its minified name and members (R8 moved int parameters first). */
public class m_2 {
    /**
     * Protected so that CollectionsKt in this package can extend the class.
     */
    protected m_2() {
    }

    public static Sequence U(Iterable iterable) {
        return CollectionsKt.asSequence(iterable);
    }

    /**
     * first throws NoSuchElementException on an empty iterable; Y behaves the same.
     */
    public static Object X(Iterable iterable) {
        return CollectionsKt.first(iterable);
    }

    public static Object Y(Iterable iterable) {
        return CollectionsKt.first(iterable);
    }

    /**
     * Returns null both for an empty iterable and when the first element is itself null; a0
     * behaves the same.
     */
    public static Object Z(Iterable iterable) {
        return CollectionsKt.firstOrNull(iterable);
    }

    public static Object a0(Iterable iterable) {
        return CollectionsKt.firstOrNull(iterable);
    }

    /**
     * Returns null for any index outside the list, negative ones included, instead of throwing.
     */
    public static Object b0(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** joinToString with its default mask: bit 0 separator, 1 prefix, 2 postfix, 5 transform. */
    public static String e0(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        // Bits 0, 1, 2 and 5 swap in ", ", "", "" and no transform. For example, mask 33 gives
        // separator ", " and no transform, but keeps the prefix and postfix passed in. A limit of
        // -1 means no cut-off.
        return CollectionsKt.joinToString(iterable, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static Object g0(List list) {
        return CollectionsKt.lastOrNull(list);
    }

    public static List j0(Iterable iterable, Iterable elements) {
        return CollectionsKt.plus(iterable, elements);
    }

    /**
     * Returns a new list with the element added at the end; the collection passed in is left
     * unchanged.
     */
    public static List k0(Object element, Collection collection) {
        return CollectionsKt.plus(collection, element);
    }

    public static List l0(Collection collection, Iterable elements) {
        return CollectionsKt.plus(collection, elements);
    }

    /**
     * Returns null when the iterable is empty or holds more than one element.
     */
    public static Object n0(Iterable iterable) {
        return CollectionsKt.singleOrNull(iterable);
    }

    /**
     * Uses natural order, so the elements must be Comparable.
     */
    public static List o0(Iterable iterable) {
        return CollectionsKt.sorted(iterable);
    }

    public static List p0(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static HashSet s0(Iterable iterable) {
        return CollectionsKt.toHashSet(iterable);
    }

    public static List u0(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    /**
     * The result is cast, so a returned list that is not an ArrayList would throw
     * ClassCastException here.
     */
    public static ArrayList v0(Collection collection) {
        return (ArrayList) CollectionsKt.toMutableList(collection);
    }

    /**
     * Equal elements collapse into one.
     */
    public static Set y0(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }
}
