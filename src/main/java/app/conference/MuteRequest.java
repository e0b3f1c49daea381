/*
 * Immutable value pairing a participant id with a mute flag. Two requests are equal exactly when
 * both fields match, and the hash combines both field hashes, so equal requests hash alike.
 */
package app.conference;

public final class MuteRequest {
    public final int participantId;
    public final boolean mute;

    public MuteRequest(int participantId, boolean mute) {
        this.participantId = participantId;
        this.mute = mute;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MuteRequest)) {
            return false;
        }
        MuteRequest request = (MuteRequest) other;
        if (this.participantId != request.participantId) {
            return false;
        }
        return this.mute == request.mute;
    }

    @Override
    public final int hashCode() {
        int var1 = Integer.hashCode(this.participantId);
        int var2 = Boolean.hashCode(this.mute);
        // For example, id 2 with mute true gives 2 * 31 + 1231 = 1293.
        return var1 * 31 + var2;
    }

    @Override
    public final String toString() {
        return "MuteRequest(participantId=" + this.participantId + ", mute=" + this.mute + ")";
    }
}
