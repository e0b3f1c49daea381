/*
 * Conference action that carries a number to join. Equality and hashing use the number alone.
 */
package app.conference;

import kotlin.jvm.internal.Intrinsics;
import strings.StringUtils;

public final class JoinConf implements ConferenceAction {
    public final String number;

    public JoinConf(String number) {
        // Null is rejected at construction, which lets hashCode call number.hashCode() without a
        // check.
        Intrinsics.checkNotNullParameter(number, "number");
        this.number = number;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JoinConf)) {
            return false;
        }
        return Intrinsics.areEqual(this.number, ((JoinConf) obj).number);
    }

    public final int hashCode() {
        return this.number.hashCode();
    }

    public final String toString() {
        return StringUtils.appendValueAndClose(new StringBuilder("JoinConf(number="), this.number, ")");
    }
}
