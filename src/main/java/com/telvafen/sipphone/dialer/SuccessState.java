/*
 * Call result value holding a number and a call id that may be null, compared by both fields.
 */
package com.telvafen.sipphone.dialer;

import java.util.Objects;

public final class SuccessState implements CallResult {
    public final String number;
    public final String callId;

    public SuccessState(String number, String callId) {
        this.number = number;
        this.callId = callId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SuccessState)) {
            return false;
        }

        if (!Objects.equals(this.number, ((SuccessState) other).number)) {
            return false;
        }

        if (!Objects.equals(this.callId, ((SuccessState) other).callId)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // A null callId adds 0; for example, number "a" (hash 97) with a null callId hashes to 97
        // × 31 = 3007.
        return (this.number.hashCode() * 31) + (this.callId == null ? 0 : this.callId.hashCode());
    }

    @Override
    public final String toString() {
        // toString omits both fields, so logs show only "Success".
        return "Success";
    }
}
