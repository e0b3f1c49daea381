/*
 * Immutable value for one conference participant, holding id, display name, number and status,
 * with value equality over all four fields.
 */
package app.conference;

import kotlin.jvm.internal.Intrinsics;

public final class ConferenceParticipant2 {
    public final String displayName;
    public final int id;
    public final String number;
    public final ParticipantStatus status;

    public ConferenceParticipant2(int i, String str, String str2, ParticipantStatus participantStatus) {
        this.id = i;
        this.displayName = str;
        this.number = str2;
        this.status = participantStatus;
    }

    /**
     * Fields are compared in the order id, displayName, number, status; the two strings go through
     * Intrinsics.areEqual, so two null names count as equal, while status is compared by reference
     * with ==.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConferenceParticipant2)) {
            return false;
        }
        ConferenceParticipant2 conferenceParticipant = (ConferenceParticipant2) obj;
        if (this.id != conferenceParticipant.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayName, conferenceParticipant.displayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.number, conferenceParticipant.number)) {
            return false;
        }
        return this.status == conferenceParticipant.status;
    }

    /**
     * Folds the fields as ((id*31 + name)*31 + number)*31 + status using each field's own
     * hashCode, with int overflow wrapping; unlike equals it calls hashCode on the strings and
     * status directly, so a null field throws NullPointerException here.
     */
    @Override
    public final int hashCode() {
        int hash = Integer.hashCode(this.id);
        int temp1 = (hash * 31) + this.displayName.hashCode();
        int temp2 = (temp1 * 31) + this.number.hashCode();
        int result = (temp2 * 31) + this.status.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ConferenceParticipant(id=");
        sb.append(this.id);
        sb.append(", displayName=");
        sb.append(this.displayName);
        sb.append(", number=");
        sb.append(this.number);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(')');
        return sb.toString();
    }
}
