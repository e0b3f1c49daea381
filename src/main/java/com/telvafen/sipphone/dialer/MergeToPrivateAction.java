/*
 * Conference action carrying one required call id, which alone decides equality and hash.
 */
package com.telvafen.sipphone.dialer;

import strings.StringUtils;

import kotlin.jvm.internal.Intrinsics;

public final class MergeToPrivateAction implements ConferenceAction {
    public final String callId;

    public MergeToPrivateAction(String str) {
        // Rejecting null here lets hashCode and equals use callId directly.
        Intrinsics.checkNotNullParameter(str, "callId");
        this.callId = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MergeToPrivateAction)) {
            return false;
        }
        if (Intrinsics.areEqual(this.callId, ((MergeToPrivateAction) obj).callId)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return this.callId.hashCode();
    }

    public final String toString() {
        // Renders as MergeToPrivate( followed by the id and the closing text passed to
        // appendAndClose.
        return StringUtils.appendAndClose(new StringBuilder("MergeToPrivate(callId="), this.callId, ")");
    }
}
