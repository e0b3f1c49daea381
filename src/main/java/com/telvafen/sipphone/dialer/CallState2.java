/*
 * Dialer item holding one number, compared, hashed and printed by that number alone.
 */
package com.telvafen.sipphone.dialer;

import runtime.Intrinsics;
import text.StringUtils;

public final class CallState2 implements DialerItem {
    public final String number;

    public CallState2(String number) {
        // Null is rejected here, so equals and hashCode can dereference number without further
        // checks.
        Intrinsics.checkNotNullParameter(number, "number");
        this.number = number;
    }

    @Override
    public final boolean equals(Object other) {

        if (this == other) {
            return true;
        } else {
            if (other instanceof CallState2) {
                if (!Intrinsics.areEqual(this.number, ((CallState2) other).number))
                    return false;
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final int hashCode() { return this.number.hashCode(); }

    @Override
    public final String toString() {
        // The text is labelled Transfer(...), not with the class name, so logs show entries under
        // that label.
        return StringUtils.appendString(new StringBuilder("Transfer(number="), this.number, ")");
    }

}
