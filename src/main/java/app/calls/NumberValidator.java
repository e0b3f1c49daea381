/*
 * Holds the NumberSanitizer it is given, plus two static patterns from PatternSupplier, one for
 * valid numbers and one for phone numbers, each held as a Lazy shared by all instances.
 */
package app.calls;

import le.Intrinsics;
import kotlin.Lazy;

public final class NumberValidator {
    public static final Lazy validNumberPattern = android.support.v4.media.session.i.v(PatternSupplier.validNumberPattern);
    public static final Lazy phoneNumberPattern = android.support.v4.media.session.i.v(PatternSupplier.phoneNumberPattern);
    public final NumberSanitizer numberSanitizer;

    public NumberValidator(NumberSanitizer numberSanitizer) {
        // A null sanitizer is rejected at construction rather than on first use.
        Intrinsics.checkNotNullParameter(numberSanitizer, "numberSanitizer");
        this.numberSanitizer = numberSanitizer;
    }
}
