package ue;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt (number conversions) under its minified name and members. */
public final class p_2 {
    private p_2() {
    }

    public static Long N(String text) {
        return StringsKt.toLongOrNull(text);
    }
}
