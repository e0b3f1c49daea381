/*
 * Immutable value that describes one ringing call for display: its call id, number, name, an extra
 * text line and optional image data. Equality and hashing both cover all five fields, so two items
 * are equal only when every field matches.
 */
package app.calls2;

import app.selection.UserImageDataHeavy;
import app.util.ConferenceHashing;
import kotlin.jvm.internal.Intrinsics;

public final class CallItem {
    public final String callId;
    public final String number;
    public final String name;
    public final String extra;
    public final UserImageDataHeavy imageData;

    /**
     * Every string must be non-null, though an empty name is allowed. Only imageData may be null.
     */
    public CallItem(
            String callid, String number, String name, String extra, UserImageDataHeavy imageData) {
        Intrinsics.checkNotNullParameter(callid, "callid");
        Intrinsics.checkNotNullParameter(number, "number");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(extra, "extra");
        this.callId = callid;
        this.number = number;
        this.name = name;
        this.extra = extra;
        this.imageData = imageData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallItem)) {
            return false;
        }
        CallItem callItem = (CallItem) obj;
        // Fields are compared in declaration order, and the first mismatch returns false.
        // imageData uses null-aware equality, so two items that both have no image still match.
        if (!Intrinsics.areEqual(this.callId, callItem.callId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.number, callItem.number)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, callItem.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.extra, callItem.extra)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageData, callItem.imageData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The callId hash is multiplied by 31, and then number, name and extra are folded in
        // through ConferenceHashing.combine with 31. The imageData hash is added last, or 0 when
        // it is null, so a missing image does not throw.
        int hashCode = this.callId.hashCode();
        return (this.imageData == null ? 0 : this.imageData.hashCode())
                + ConferenceHashing.combine(
                        ConferenceHashing.combine(
                                ConferenceHashing.combine(
                                        hashCode * 31, 31, this.number),
                                31, this.name),
                        31, this.extra);
    }

    @Override
    public final String toString() {
        return "CallItem(callid="
                + this.callId
                + ", number="
                + this.number
                + ", name="
                + this.name
                + ", extra="
                + this.extra
                + ", imageData="
                + this.imageData
                + ")";
    }
}
