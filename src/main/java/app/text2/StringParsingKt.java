/*
 * Static forwarders to kotlin.text functions. Some take their count argument first, and some pairs
 * under different names do the same work.
 */
package app.text2;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt under another name and member names (R8 moved int parameters first). */
public final class StringParsingKt extends ue.q_2 {
    private StringParsingKt() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    /**
     * repeat and create behave the same: (3, "ab") gives "ababab". A negative n makes Kotlin's
     * repeat throw IllegalArgumentException.
     */
    public static String repeat(int n, CharSequence text) {
        return StringsKt.repeat(text, n);
    }

    public static String create(int n, CharSequence text) {
        return StringsKt.repeat(text, n);
    }

    public static CharSequence B0(CharSequence text) {
        return StringsKt.trim(text);
    }

    /**
     * With ignoreCase true, replace("Ab ab", "ab", "x", true) gives "x x".
     */
    public static String replace(String text, String oldValue, String newValue, boolean ignoreCase) {
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }

    /**
     * The match is case-sensitive: replaceChar("a-b-c", '-', '+') gives "a+b+c".
     */
    public static String replaceChar(String text, char oldChar, char newChar) {
        return StringsKt.replace(text, oldChar, newChar, false);
    }

    /**
     * Does not parse anything. It returns true when text equals other ignoring case, so ("TRUE",
     * "true") is true, and (null, "true") is false.
     */
    public static boolean parseBoolean(String text, String other) {
        return StringsKt.equals(text, other, true);
    }
}
