/*
 * Resolves standard charsets once at class initialization and keeps UTF-8 in a field.
 */
package app.text2;

import java.nio.charset.Charset;

import kotlin.jvm.internal.Intrinsics;

public abstract class Charsets {

    public static final Charset UTF_8;

    public static volatile Charset b;

    public static volatile Charset c;

    static {
        Charset forName = Charset.forName("UTF-8");
        Intrinsics.checkNotNullExpressionValue(forName, "forName(...)");
        UTF_8 = forName;
        // These lookups are only null-checked, not stored. Charset.forName throws
        // UnsupportedCharsetException for an unsupported name, which would abort class
        // initialization.
        Charset forName2 = Charset.forName("UTF-16");
        Intrinsics.checkNotNullExpressionValue(forName2, "forName(...)");
        Charset forName3 = Charset.forName("UTF-16BE");
        Intrinsics.checkNotNullExpressionValue(forName3, "forName(...)");
        Charset forName4 = Charset.forName("UTF-16LE");
        Intrinsics.checkNotNullExpressionValue(forName4, "forName(...)");
        Charset forName5 = Charset.forName("US-ASCII");
        Intrinsics.checkNotNullExpressionValue(forName5, "forName(...)");
        Charset forName6 = Charset.forName("ISO-8859-1");
        Intrinsics.checkNotNullExpressionValue(forName6, "forName(...)");
    }

}
