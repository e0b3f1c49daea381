/*
 * Value pairing a conversation id with a set of contacts; equals and hashCode both use the id and
 * the whole set.
 */
package app.chat;

import java.util.Set;

import le.Intrinsics;

public final class AddParticipants {
    public final int convId;
    public final Set contacts;

    public AddParticipants(int i, Set set) {
        this.convId = i;
        this.contacts = set;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddParticipants)) {
            return false;
        }
        AddParticipants addParticipants = (AddParticipants) obj;
        if (this.convId != addParticipants.convId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contacts, addParticipants.contacts)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Example: convId 2 with an empty set gives 0 + 2 * 31 = 62.
        return this.contacts.hashCode() + (Integer.hashCode(this.convId) * 31);
    }

    public final String toString() {
        return "AddParticipants(convId=" + this.convId + ", contacts=" + this.contacts + ")";
    }
}
