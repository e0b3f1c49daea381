package strings;

/** The outlined text join of StringFormats under the name the media error listener uses. */
public final class StringFormat {
    private StringFormat() {
    }

    public static String join(String a, int b, String c, int d, String e) {
        return StringFormats.concat(a, b, c, d, e);
    }
}
