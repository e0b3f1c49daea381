/*
 * Cleans phone-number strings. A static helper keeps only the digits. normalizeNumber strips one
 * international prefix and then deletes separator characters using a pattern from PatternSupplier.
 * Each of the three patterns is held as a Lazy and read through getValue.
 */
package app.calls;

import app.text2.Regex;
import app.text2.StringParsingKt;
import app.text2.StringsKt;
import le.Intrinsics;
import kotlin.Lazy;

public final class NumberSanitizer {

    public final Lazy dialCharsPattern;
    public final Lazy separatorsPattern;
    public final Lazy invalidCharsPattern;

    public NumberSanitizer() {
        this.dialCharsPattern = android.support.v4.media.session.i.v(PatternSupplier.dialCharsPattern);
        this.separatorsPattern = android.support.v4.media.session.i.v(PatternSupplier.separatorsPattern);
        this.invalidCharsPattern = android.support.v4.media.session.i.v(PatternSupplier.invalidCharsPattern);
    }

    /**
     * Character.isDigit also accepts non-ASCII Unicode digits, not only 0 to 9. Example: "+1 (555)
     * 0100" gives "15550100", and a string with no digits gives "".
     */
    public final static String digitsOnly(String str) {
        try {
            Intrinsics.checkNotNullParameter(str, "number");
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < str.length(); i++) {
                char c = str.charAt(i);
                if (Character.isDigit(c)) {
                    sb.append(c);
                }
            }
            String sb2 = sb.toString();
            Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
            return sb2;
        } catch (Throwable th) {
            throw th;
        }
    }

    public final String normalizeNumber(String number) {
        String a;
        Intrinsics.checkNotNullParameter(number, "number");
        // Only one leading + is removed, and the "00" branch is used only when there is no leading
        // +.
        if (StringParsingKt.startsWith(number, "+", false)) {
            a = number.substring(1);
            Intrinsics.checkNotNullExpressionValue(a, "substring(...)");
        } else {
            a = StringsKt.removePrefix(number, "00");
        }
        // The separator pattern matches plus, hyphen, parentheses, #, whitespace and no-break
        // space, and matches are replaced with "". Example: "00 12 (34)" loses its "00" prefix and
        // becomes "1234".
        return ((Regex) this.separatorsPattern.getValue()).replace(a, "");
    }
}
