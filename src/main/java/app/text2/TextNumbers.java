/*
 * Parses text into a boxed Integer or Long with Kotlin's parsers, which give null rather than
 * throwing on bad or overflowing text.
 */
package app.text2;

/** Kotlin's String.toIntOrNull/toLongOrNull under another name. */
public final class TextNumbers {
    private TextNumbers() {
    }

    public static Integer toIntOrNull(String text) {
        return kotlin.text.StringsKt.toIntOrNull(text);
    }

    public static Long toLongOrNull(String text) {
        return kotlin.text.StringsKt.toLongOrNull(text);
    }
}
