package strings;

/** Outlined string building: a, b, c, d, e joined in order. */
public final class StringFormats {
    private StringFormats() {
    }

    public static String concat(String a, int b, String c, int d, String e) {
        return a + b + c + d + e;
    }
}
