/*
 * Immutable dialer item pairing a number with a display name, with value equality over both
 * fields.
 */
package com.telvafen.sipphone.dialer;

import runtime.Intrinsics;
import text.StringUtils;

public final class ConferenceCall implements DialerItem {
    public final String number;
    public final String name;

    public ConferenceCall(String number, String name) {
        // Both fields must be non-null, because hashCode dereferences them without checks.
        Intrinsics.checkNotNullParameter(number, "number");
        Intrinsics.checkNotNullParameter(name, "name");
        this.number = number;
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof ConferenceCall) {
                ConferenceCall call = (ConferenceCall) other;
                if (!Intrinsics.areEqual(this.number, call.number)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.name, call.name)) {
                    return false;
                } else {
                    return true;
                }
            } else {
                return false;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31 multiplier: number's hash times 31, plus name's hash. Swapping number
        // and name therefore usually changes the hash, which fits equals comparing the fields
        // position by position.
        int result = this.number.hashCode() * 31;
        return this.name.hashCode() + result;
    }

    @Override
    public final String toString() {
        return StringUtils.appendString(new StringBuilder("ConferenceCall(number=").append(this.number).append(", name="),
                this.name, ")");
    }
}
