/*
 * Value pairing a conversation id with a set of participant ids; equals and hashCode both use the
 * id and the whole set.
 */
package app.chat;

import java.util.Set;

import le.Intrinsics;

public final class DeleteParticipants {
    public final int convId;
    public final Set participantIds;

    public DeleteParticipants(int i, Set set) {
        this.convId = i;
        this.participantIds = set;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteParticipants)) {
            return false;
        }
        DeleteParticipants deleteParticipants = (DeleteParticipants) obj;
        if (this.convId != deleteParticipants.convId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.participantIds, deleteParticipants.participantIds)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Example: convId 7 with the set {3} gives 3 + 7 * 31 = 220, since a set's hash is the sum
        // of its elements' hashes.
        return this.participantIds.hashCode() + (Integer.hashCode(this.convId) * 31);
    }

    public final String toString() {
        return "DeleteParticipants(convId=" + this.convId + ", participantIds=" + this.participantIds + ")";
    }
}
