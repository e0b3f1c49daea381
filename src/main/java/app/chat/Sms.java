/*
 * Action holding a number to send an SMS to; equality, hash and text form use only that number. A
 * Dial and an Sms with the same number are never equal, because equals checks the class.
 */
package app.chat;

import app.util.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class Sms implements NumberAction {
    public final String number;

    public Sms(String number) {
        Intrinsics.checkNotNullParameter(number, "number");
        this.number = number;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Sms)) {
            return false;
        }
        return Intrinsics.areEqual(this.number, ((Sms) obj).number);
    }

    public final int hashCode() {
        return this.number.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Sms(number=");
        // Produces Sms(number=...) with a closing parenthesis.
        return StringUtils.appendWithSuffix(sb, this.number, ")");
    }
}
