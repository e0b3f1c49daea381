/*
 * Small static builders for strings, StringBuilders and a one-entry HashMap, plus one int formula;
 * none keeps state between calls, so they can be called in any order.
 */
package a2;

import java.util.HashMap;

/** Outlined string and hash helpers the minifier pulled out of the program's classes. */
public final class e_2 {
    private e_2() {
    }

    /**
     * Example: a=1, b=2, multiplier=31, c=4 gives (1+2)*31+4 = 97; int overflow wraps silently.
     */
    public static int b(int a, int b, int multiplier, int c) {
        return (a + b) * multiplier + c;
    }

    /**
     * The ints are written in decimal and a null string appears as "null".
     */
    public static String d(String a, int b, String c, int d, String e) {
        return a + b + c + d + e;
    }

    public static String f(String a, String b) {
        return a + b;
    }

    public static String g(String a, String b, String c) {
        return a + b + c;
    }

    public static String h(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    /**
     * The builder stays appended to after the call, so a second call adds to the same text.
     */
    public static String k(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * Returns the builder, not a string, so the caller can append more before toString.
     */
    public static StringBuilder m(String a, int b, String c, int d, String e) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b).append(c).append(d).append(e);
        return sb;
    }

    public static StringBuilder o(String a, String b) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        return sb;
    }

    /**
     * The map is a new, mutable HashMap holding one entry.
     */
    public static HashMap q(String key, Object value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }
}
