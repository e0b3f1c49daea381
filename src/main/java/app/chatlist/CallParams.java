/*
 * Immutable pair of a phone number and a bridge string. Two instances are equal when both strings
 * match by null-safe comparison, and the text form reads Params(phoneNumber=..., bridge=...).
 */
package app.chatlist;

import app.text.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class CallParams {
    public final String bridge;
    public final String phoneNumber;

    public CallParams(String phoneNumber, String bridge) {
        this.phoneNumber = phoneNumber;
        this.bridge = bridge;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallParams)) {
            return false;
        }
        CallParams callParams = (CallParams) obj;
        if (!Intrinsics.areEqual(this.phoneNumber, callParams.phoneNumber) || !Intrinsics.areEqual(this.bridge, callParams.bridge)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines the two hashes as phoneNumber hash times 31 plus bridge hash; for example,
        // hashes 2 and 5 give 67.
        return this.bridge.hashCode() + (this.phoneNumber.hashCode() * 31);
    }

    public final String toString() {
        return StringUtils.build(new StringBuilder("Params(phoneNumber=").append(this.phoneNumber).append(", bridge="), this.bridge, ")");
    }
}
