/*
 * Static forwarders to kotlin.text functions for trimming, searching, splitting and cutting
 * strings. Several of them are pairs under two names that do the same thing, such as Q and the
 * blank check, m0 and removePrefix, and o0 and requireNonNegativeLimit.
 */
package app.text2;

import java.util.List;

/** kotlin.text.StringsKt under another name, with the real and the minified members the code calls (R8 moved int parameters first). */
public final class StringsKt extends ue.i {
    private StringsKt() {
    }

    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }

    /**
     * The character search is case-sensitive: contains("a,b", ',') is true.
     */
    public static boolean contains(CharSequence text, char c) {
        return kotlin.text.StringsKt.contains(text, c, false);
    }

    /**
     * There is no limit (0) and case is not ignored, so splitting "a,b,,c" on "," gives ["a", "b",
     * "", "c"] with the empty piece kept.
     */
    public static List split(CharSequence text, String[] delimiters) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }

    /** split with its default mask: bit 1 ignoreCase, bit 2 limit. */
    public static List split(CharSequence text, char[] delimiters, int limit, int mask) {
        // When mask has its 4 bit set, the limit becomes 0 (no limit); otherwise the given limit
        // is kept. For example, limit 2 on "a,b,c" with ',' gives ["a", "b,c"]. Case is never
        // ignored here.
        return kotlin.text.StringsKt.split(text, delimiters, false, (mask & 4) != 0 ? 0 : limit);
    }

    public static String removePrefix(String text, CharSequence prefix) {
        return kotlin.text.StringsKt.removePrefix(text, prefix);
    }

    /**
     * take(2, "abc") gives "ab", and an n longer than the text returns the whole text. A negative
     * n throws IllegalArgumentException.
     */
    public static String take(int n, String text) {
        return kotlin.text.StringsKt.take(text, n);
    }

    public static boolean Q(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static String m0(String text, CharSequence prefix) {
        return kotlin.text.StringsKt.removePrefix(text, prefix);
    }

    public static String n0(String text, CharSequence suffix) {
        return kotlin.text.StringsKt.removeSuffix(text, suffix);
    }

    /**
     * Throws IllegalArgumentException when limit is negative and returns normally otherwise.
     */
    public static void o0(int limit) {
        kotlin.text.StringsKt.requireNonNegativeLimit(limit);
    }

    public static void requireNonNegativeLimit(int limit) {
        kotlin.text.StringsKt.requireNonNegativeLimit(limit);
    }
}
