/*
 * Forwards each call to the matching kotlin.text.StringsKt function and fills in the arguments the
 * callers leave out, such as case-sensitive matching, no split limit and default start positions.
 */
package ue;

import kotlin.sequences.Sequence;
import kotlin.text.StringsKt;

/** kotlin.text.StringsKt under its minified name and members (R8 moved int parameters first). */
public class i {
    protected i() {
    }

    public static boolean X(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean Y(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    /**
     * Null for empty text, else the first character boxed.
     */
    public static Character a0(CharSequence text) {
        return StringsKt.firstOrNull(text);
    }

    /**
     * Length minus one, so -1 for empty text.
     */
    public static int b0(CharSequence text) {
        return StringsKt.getLastIndex(text);
    }

    /** indexOf with its default mask: bit 1 startIndex, bit 2 ignoreCase. */
    public static int e0(CharSequence text, char c, int startIndex, boolean ignoreCase, int mask) {
        // Mask 2 replaces startIndex with 0 and mask 4 forces a case-sensitive search; e.g. mask 6
        // searches from 0 case-sensitively, while mask 0 uses both arguments.
        return StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }

    /** indexOf with its default mask: bit 1 startIndex, bit 2 ignoreCase. */
    public static int f0(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, string, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }

    public static int h0(int mask, CharSequence text, String string) {
        // Searches backward from the last index, case-sensitively, and returns -1 when string is
        // absent.
        return StringsKt.lastIndexOf(text, string, StringsKt.getLastIndex(text), false);
    }

    public static Sequence s0(CharSequence text, char[] delimiters) {
        // Limit 0 means no limit, so every delimiter splits.
        return StringsKt.splitToSequence(text, delimiters, false, 0);
    }

    public static Sequence t0(CharSequence text, String[] delimiters) {
        return StringsKt.splitToSequence(text, delimiters, false, 0);
    }

    public static boolean u0(CharSequence text, char c) {
        return StringsKt.startsWith(text, c, false);
    }

    public static String x0(String text, String delimiter, String missingDelimiterValue) {
        return StringsKt.substringAfter(text, delimiter, missingDelimiterValue);
    }

    public static String z0(String text, char delimiter) {
        // Without the delimiter the whole text comes back, e.g. "abc" with '/' gives "abc".
        return StringsKt.substringBefore(text, delimiter, text);
    }

    public static String A0(int n, String text) {
        // Takes at most n characters; a negative n throws IllegalArgumentException.
        return StringsKt.take(text, n);
    }

    public static CharSequence B0(CharSequence text) {
        return StringsKt.trim(text);
    }
}
