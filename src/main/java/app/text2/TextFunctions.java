package app.text2;

import kotlin.text.StringsKt;

/** Kotlin's text functions with their default arguments filled in, as the minifier outlined them. */
public final class TextFunctions {
    private TextFunctions() {
    }

    public static CharSequence trim(String text) {
        return StringsKt.trim((CharSequence) text);
    }

    public static Character firstOrNull(CharSequence text) {
        return StringsKt.firstOrNull(text);
    }

    /** indexOf(text, string, startIndex, ignoreCase); mask 6 leaves both defaults: 0 and false. */
    public static int indexOf(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask) {
        if ((mask & 2) != 0) {
            startIndex = 0;
        }
        if ((mask & 4) != 0) {
            ignoreCase = false;
        }
        return StringsKt.indexOf(text, string, startIndex, ignoreCase);
    }

    /** lastIndexOf(text, string) searching from the end, case-sensitive. */
    public static int lastIndexOf(int mask, CharSequence text, String string) {
        return StringsKt.lastIndexOf(text, string, StringsKt.getLastIndex(text), false);
    }
}
