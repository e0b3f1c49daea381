/*
 * One presence-list entry: a group member item together with whether the member can chat. Both gm
 * and member point to the same item, and getMember returns gm. Equality compares the whole item
 * and the flag, while the id and the hash use only memberId.
 */
package blf2;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import app.selection.Identifiable;

public final class TeamMember implements Identifiable {
    public final boolean canChat;
    public final GroupMemberItem gm;
    /** The colleague, under the name the presence list reads. */
    public final GroupMemberItem member;

    public TeamMember(GroupMemberItem gm, boolean z) {
        Intrinsics.checkNotNullParameter(gm, "gm");
        this.gm = gm;
        this.member = gm;
        this.canChat = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TeamMember)) {
            return false;
        }
        TeamMember teamMember = (TeamMember) obj;
        // An item whose fields changed is no longer equal to the old entry, even though getId
        // still matches. That lets a list show the change as an update to the same row.
        return Intrinsics.areEqual(this.gm, teamMember.gm) && this.canChat == teamMember.canChat;
    }

    public final GroupMemberItem getMember() {
        return this.gm;
    }

    @Override
    public final Comparable getId() {
        return this.gm.memberId;
    }

    public final int hashCode() {
        // The hash is memberId's hash times 31 plus the flag's hash. A null memberId hashes as 0
        // through Objects.hashCode.
        return Boolean.hashCode(this.canChat) + (Objects.hashCode(this.gm.memberId) * 31);
    }

    public final String toString() {
        return "TeamMember(gm=" + this.gm + ", canChat=" + this.canChat + ")";
    }
}
