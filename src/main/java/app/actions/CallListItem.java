/*
 * Immutable value for one call row: contact data, call id, call state, two flags and a creation
 * instant. The Identifiable id is the call id alone, while equals and hashCode compare all six
 * fields. So two items for the same call with different states share an id but are not equal.
 */
package app.actions;

import app.call.CallData;
import app.calls.CallState2;
import app.core2.ValueUtils;
import app.selection.Identifiable;
import app.util.ConferenceHashing;

import kotlin.jvm.internal.Intrinsics;

public final class CallListItem implements Identifiable {
    public final CallData contactInfo;
    public final String callId;
    public final CallState2 callState;
    public final boolean isCurrent;
    public final boolean isRecovering;
    public final kotlinx.datetime.Instant createTime;

    /**
     * Each of the four object arguments is null-checked first and throws right away if null; the
     * two booleans need no check.
     */
    public CallListItem(CallData contactInfo, String callId, CallState2 callState, boolean isCurrent, boolean isRecovering, kotlinx.datetime.Instant createTime) {
        Intrinsics.checkNotNullParameter(contactInfo, "contactInfo");
        Intrinsics.checkNotNullParameter(callId, "callId");
        Intrinsics.checkNotNullParameter(callState, "callState");
        Intrinsics.checkNotNullParameter(createTime, "createTime");
        this.contactInfo = contactInfo;
        this.callId = callId;
        this.callState = callState;
        this.isCurrent = isCurrent;
        this.isRecovering = isRecovering;
        this.createTime = createTime;
    }

    @Override // app.selection.Identifiable
    public final Comparable getId() {
        // Only the call id makes up the id, so a change of state, flags or time keeps the same id.
        return this.callId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallListItem)) {
            return false;
        }
        CallListItem callListItem = (CallListItem) obj;
        if (!Intrinsics.areEqual(this.contactInfo, callListItem.contactInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.callId, callListItem.callId)) {
            return false;
        }
        // States are compared by reference with != rather than through equals.
        if (this.callState != callListItem.callState) {
            return false;
        }
        if (this.isCurrent != callListItem.isCurrent) {
            return false;
        }
        if (this.isRecovering != callListItem.isRecovering) {
            return false;
        }
        return Intrinsics.areEqual(this.createTime, callListItem.createTime);
    }

    @Override
    public final int hashCode() {
        // Folds contact, call id, state, isCurrent and isRecovering in that order with multiplier
        // 31 through the helpers, then adds the creation time's hash. It uses every field that
        // equals compares, so equal items give equal hashes.
        return this.createTime.hashCode() + ValueUtils.combineHashBool(ValueUtils.combineHashBool((this.callState.hashCode() + ConferenceHashing.combineHash(this.contactInfo.hashCode() * 31, 31, this.callId)) * 31, 31, this.isCurrent), 31, this.isRecovering);
    }

    @Override
    public final String toString() {
        return "CallListItem(contactInfo=" + this.contactInfo + ", callId=" + this.callId + ", callState=" + this.callState + ", isCurrent=" + this.isCurrent + ", isRecovering=" + this.isRecovering + ", createTime=" + this.createTime + ")";
    }
}
