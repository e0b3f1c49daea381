/*
 * Value key for a message, equal to another only when both the profile guid and the number match.
 */
package app.core3;

import kotlin.jvm.internal.Intrinsics;

public final class MessageId {
    public final int number;
    public final String profileGuid;

    /**
     * The guid comes first and the id second, and the id is stored as number.
     */
    public MessageId(String profileGuid, int id) {
        super();
        this.profileGuid = profileGuid;
        this.number = id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MessageId)) {
            return false;
        }
        String profileGuid = ((MessageId) other).profileGuid;
        if (!Intrinsics.areEqual(this.profileGuid, profileGuid)) {
            return false;
        }
        return number == ((MessageId) other).number;
    }

    @Override
    public final int hashCode() {
        // hashCode dereferences profileGuid, so it needs a non-null guid even though equals
        // compares null guids without failing; the result is the guid hash times 31 plus the
        // number.
        int hashCode = profileGuid.hashCode() * 31;
        return Integer.hashCode(number) + hashCode;
    }

    @Override
    public final String toString() {
        // The number is printed under the label id.
        StringBuilder sb = new StringBuilder();
        sb.append("MessageId(profileGuid=");
        sb.append((Object) profileGuid);
        sb.append(", id=");
        sb.append(number);
        sb.append(")");
        return sb.toString();
    }
}
