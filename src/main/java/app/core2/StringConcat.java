/*
 * Stateless static helpers that place an int or other values between fixed strings and return the
 * joined result.
 */
package app.core2;

/** String building the minifier outlined from toString() and log messages. */
public final class StringConcat {
    private StringConcat() {
    }

    /**
     * Appends to the caller's builder, so the builder keeps the added text afterwards; a builder
     * holding "size=" with 3 and ")" returns "size=3)".
     */
    public static String appendAndClose(StringBuilder builder, int value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String wrapInt(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /**
     * A null in either argument becomes the text "null" in the result.
     */
    public static String concatStrings(String str, Object str2) {
        return str + str2;
    }

    public static String concatThreeStrings(String a, String b, String c) {
        return a + b + c;
    }
}
