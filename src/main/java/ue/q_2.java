/*
 * Thin static forwarders to kotlin.text.StringsKt; P always compares ignoring case.
 */
package ue;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt (JVM part) under its minified name and members (R8 moved int parameters first). */
public class q_2 {
    protected q_2() {
    }

    public static boolean P(String text, String other) {
        // Two nulls count as equal; "Abc" and "aBC" match.
        return StringsKt.equals(text, other, true);
    }

    public static boolean Q(CharSequence text) {
        // True for empty text and text of only whitespace.
        return StringsKt.isBlank(text);
    }

    public static String S(int n, CharSequence text) {
        // n of 0 gives an empty string; a negative n throws IllegalArgumentException.
        return StringsKt.repeat(text, n);
    }

    public static String T(String text, String oldValue, String newValue, boolean ignoreCase) {
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }

    public static boolean W(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
