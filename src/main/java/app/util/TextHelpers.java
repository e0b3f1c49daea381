/*
 * Joins four strings, starts a builder from five strings for further appending, and reports an
 * assertion failure whose error message is the first argument.
 */
package app.util;

import com.telvafen.util.asserts.Asserts;

/** String building and an assertion report the minifier outlined. */
public final class TextHelpers {
    private TextHelpers() {
    }

    public static String concat(String a, String b, String c, String d) {
        // A null part shows up as "null".
        return a + b + c + d;
    }

    public static StringBuilder builderOf(String a, String b, String c, String d, String e) {
        // Unlike concat, a null first part throws NullPointerException here, because the
        // StringBuilder constructor rejects null.
        StringBuilder sb = new StringBuilder(a);
        sb.append(b).append(c).append(d).append(e);
        return sb;
    }

    public static void reportFailure(String message, Asserts asserts, String tag, String details) {
        asserts.reportViolation(new AssertionError(message), tag, details);
    }
}
