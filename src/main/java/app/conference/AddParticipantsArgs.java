/*
 * Immutable pair of an organizer email and an integer data type with value equality: equals
 * compares the email null-safely and the type exactly, and hashCode combines both.
 */
package app.conference;

import java.util.Objects;

public final class AddParticipantsArgs {
    public final String organizerEmail;
    public final int dataType;

    public AddParticipantsArgs(String organizerEmail, int dataType) {
        this.organizerEmail = organizerEmail;
        this.dataType = dataType;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddParticipantsArgs)) {
            return false;
        }
        AddParticipantsArgs other = (AddParticipantsArgs) obj;
        boolean sameEmail = Objects.equals(this.organizerEmail, other.organizerEmail);
        if (sameEmail) {
            if (this.dataType == other.dataType) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        int type = this.dataType;
        // The hash is dataType plus 31 times the email's hash, e.g. type 2 with email "a" (hash
        // 97) gives 2 + 3007 = 3009.
        return Integer.hashCode(type) + this.organizerEmail.hashCode() * 31;
    }

    @Override
    public String toString() {
        return "AddParticipantsArgs(organizerEmail=" + this.organizerEmail + ", dataType=" + this.dataType + ")";
    }
}
