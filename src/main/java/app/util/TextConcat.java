package app.util;

/** app.text.TextConcat under the name the push-token code uses: the four parts in order. */
public final class TextConcat {
    private TextConcat() {
    }

    public static String concat(String a, Object b, String c, Object d) {
        return app.text.TextConcat.join(a, b, c, d);
    }
}
