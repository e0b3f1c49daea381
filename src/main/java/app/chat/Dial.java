/*
 * Action holding a phone number to dial. Equality, hashing and text form depend only on that
 * number, which the constructor requires to be non-null.
 */
package app.chat;

import app.util.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class Dial implements NumberAction {
    public final String number;

    public Dial(String number) {
        Intrinsics.checkNotNullParameter(number, "number");
        this.number = number;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Dial)) {
            return false;
        }
        return Intrinsics.areEqual(this.number, ((Dial) obj).number);
    }

    public final int hashCode() {
        return this.number.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Dial(number=");
        // Produces Dial(number=...) by appending the number and a closing parenthesis.
        return StringUtils.appendWithSuffix(sb, this.number, ")");
    }
}
