/*
 * Immutable value for one missed call, compared by all five fields.
 */
package app.notification;

import app.util.ConferenceHashing;

import java.time.ZonedDateTime;

import le.Intrinsics;

public final class MissedCall {
    public final String callerId;
    public final String callerImage;
    public final String callerName;
    public final String profileKey;
    public final ZonedDateTime timestamp;

    /**
     * Only profileKey and callerName are checked for null; callerId, callerImage and timestamp may
     * arrive null here.
     */
    public MissedCall(String str, String str2, String str3, String str4, ZonedDateTime zonedDateTime) {
        Intrinsics.checkNotNullParameter(str, "profileKey");
        Intrinsics.checkNotNullParameter(str3, "callerName");
        this.profileKey = str;
        this.callerId = str2;
        this.callerName = str3;
        this.callerImage = str4;
        this.timestamp = zonedDateTime;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MissedCall)) {
            return false;
        }
        MissedCall missedCall = (MissedCall) obj;
        return Intrinsics.areEqual(this.profileKey, missedCall.profileKey) && Intrinsics.areEqual(this.callerId, missedCall.callerId) && Intrinsics.areEqual(this.callerName, missedCall.callerName) && Intrinsics.areEqual(this.callerImage, missedCall.callerImage) && Intrinsics.areEqual(this.timestamp, missedCall.timestamp);
    }

    @Override
    public final int hashCode() {
        // Starts from profileKey's hash times 31, mixes in callerId, callerName and callerImage,
        // and adds timestamp's hash last. Calling hashCode directly on timestamp means it must be
        // non-null, though the constructor does not check it.
        return this.timestamp.hashCode() + ConferenceHashing.combineHashString(ConferenceHashing.combineHashString(ConferenceHashing.combineHashString(this.profileKey.hashCode() * 31, 31, this.callerId), 31, this.callerName), 31, this.callerImage);
    }

    @Override
    public final String toString() {
        return "MissedCall(profileKey=" + this.profileKey + ", callerId=" + this.callerId + ", callerName=" + this.callerName + ", callerImage=" + this.callerImage + ", timestamp=" + this.timestamp + ")";
    }
}
