/*
 * Concatenates four values in order, and a null prints as "null": join("a", 1, "b", 2) gives
 * "a1b2".
 */
package app.text;

/** Outlined string concatenation. */
public final class TextConcat {
    private TextConcat() {
    }

    public static String join(String a, Object b, String c, Object d) {
        return a + b + c + d;
    }
}
