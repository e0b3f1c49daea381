/*
 * Value object pairing a participant id with the number to dial. Equality and hashing use both
 * fields, so equal requests collapse to one entry in sets and maps.
 */
package app.conference;

import kotlin.jvm.internal.Intrinsics;

public final class DialRequest {

    public final int participantId;

    public final String number;

    public DialRequest(int id, String num) {
        this.participantId = id;
        this.number = num;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DialRequest)) {
            return false;
        }
        DialRequest dialRequest = (DialRequest) obj;
        return this.participantId == dialRequest.participantId && Intrinsics.areEqual(this.number, dialRequest.number);
    }

    public final int hashCode() {
        // This needs a non-null number. Example: id 2 and number "1" give 31 * 2 + 49 = 111.
        return this.number.hashCode() + (Integer.hashCode(this.participantId) * 31);
    }

    public final String toString() {
        return "DialRequest(participantId=" + this.participantId + ", number=" + this.number + ")";
    }
}
