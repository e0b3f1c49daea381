package app.text2;

import java.util.List;

/** Kotlin's CharSequence.split(vararg delimiters, limit) under another name; mask is the minifier's default-argument mask. */
public final class TextSplitter {
    private TextSplitter() {
    }

    public static List split(CharSequence text, char[] delimiters, int limit, int mask) {
        return kotlin.text.StringsKt.split(text, delimiters, false, limit);
    }
}
