/*
 * Wraps one Call2 as a dialer action with value semantics. Two ActivateCall instances are equal
 * exactly when their calls are equal, and the hash code and text form come from the call alone.
 * Two actions for the same call therefore compare equal even when they are separate objects.
 */
package com.telvafen.sipphone.dialer;

import app.calls.Call2;

public final class ActivateCall implements DialerAction2 {
    public final Call2 call;

    public ActivateCall(Call2 call) {
        le.h_2.e(call, "call");
        this.call = call;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActivateCall)) {
            return false;
        }
        ActivateCall activateCall = (ActivateCall) obj;
        if (!le.h_2.a(this.call, activateCall.call)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.call.hashCode();
    }

    @Override
    public final String toString() {
        return "ActivateCall(call=" + this.call + ')';
    }
}
