package core;

/** Outlined string concatenation of a text and a flag. */
public final class TextFormat {
    private TextFormat() {
    }

    public static String concat(String text, boolean value) {
        return text + value;
    }
}
