/*
 * Joins four values via String.valueOf, so null ones appear as null.
 */
package strings;

/** Outlined string concatenation. */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concatFour(Object a, Object b, Object c, Object d) {
        return String.valueOf(a) + b + c + d;
    }
}
