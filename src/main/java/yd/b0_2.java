package yd;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.SetsKt;

/** kotlin.collections.SetsKt under its minified name and members. */
public final class b0_2 {
    private b0_2() {
    }

    public static LinkedHashSet O(Set set, Object element) {
        return (LinkedHashSet) SetsKt.minus(set, element);
    }
}
