/*
 * Immutable value describing a call's conference data: whether it is a conference, whether access
 * is granted, an int conference id and a required ScheduleIdentity. equals, hashCode and toString
 * are built from all four fields.
 */
package app.calls;

import app.core2.ValueUtils;
import app.worker.IdEquality;
import com.telvafen.sipphone.conference.ScheduleIdentity;
import le.Intrinsics;

public final class ConferenceInfo {

    public final boolean isConference;
    public final boolean hasAccess;
    public final int conferenceId;
    public final ScheduleIdentity scheduleIdentity;

    public ConferenceInfo(boolean isConference, boolean hasAccess, int conferenceId, ScheduleIdentity scheduleIdentity) {
        // A null scheduleIdentity throws here, which is why hashCode can call
        // scheduleIdentity.hashCode() without a null check.
        Intrinsics.checkNotNullParameter(scheduleIdentity, "scheduleIdentity");
        this.isConference = isConference;
        this.hasAccess = hasAccess;
        this.conferenceId = conferenceId;
        this.scheduleIdentity = scheduleIdentity;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ConferenceInfo)) {
            return false;
        }
        ConferenceInfo other = (ConferenceInfo) o;
        if (this.isConference != other.isConference) {
            return false;
        }
        if (this.hasAccess != other.hasAccess) {
            return false;
        }
        // The id is compared through IdEquality.isEqual rather than plain ==, and printed through
        // IdEquality.toIdString, so both go through the same id helper.
        if (!IdEquality.isEqual(this.conferenceId, other.conferenceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.scheduleIdentity, other.scheduleIdentity)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash chains isConference, then hasAccess, then conferenceId through the ValueUtils
        // helpers with multiplier 31; the ScheduleIdentity hash is added last without a
        // multiplier.
        int accessHash = ValueUtils.combineHashBool(Boolean.hashCode(this.isConference) * 31, 31, this.hasAccess);
        int idHash = ValueUtils.combineHash(this.conferenceId, accessHash, 31);
        return this.scheduleIdentity.hashCode() + idHash;
    }

    @Override
    public final String toString() {
        String idString = IdEquality.toIdString(this.conferenceId);
        return "ConferenceInfo(isConference=" + this.isConference + ", hasAccess=" + this.hasAccess + ", conferenceId=" + idString + ", scheduleIdentity=" + this.scheduleIdentity + ")";
    }
}
