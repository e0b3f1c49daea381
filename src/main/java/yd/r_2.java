package yd;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt (sorting) under its minified name and members. */
public final class r_2 {
    private r_2() {
    }

    public static void N(List list) {
        CollectionsKt.sort(list);
    }
}
