/*
 * Holds the display data of one group member: its formatted name, initials, picture URL and
 * presence status. GroupMembersTransformer kind 1 builds one for each raw member. equals and
 * hashCode cover all four fields, so two infos are equal only when everything shown for the member
 * matches.
 */
package blf2;

import com.telvafen.sipphone.presence.Status;

import app.util.ConferenceHashing;
import kotlin.jvm.internal.Intrinsics;

public final class GroupMemberInfo {
    public final String initials;
    public final String name;
    public final String pictureUrl;
    public final Status status;

    /**
     * name, initials and pictureUrl must be non-null (GroupMembersTransformer passes an empty URL
     * when there is no image); status is not checked.
     */
    public GroupMemberInfo(String name, String initials, String pictureUrl, Status status) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(initials, "initials");
        Intrinsics.checkNotNullParameter(pictureUrl, "pictureUrl");
        this.name = name;
        this.initials = initials;
        this.pictureUrl = pictureUrl;
        this.status = status;
    }

    public int hashCode() {
        // The name's hash times 31 is folded with initials and then pictureUrl through
        // ConferenceHashing.addHash, and the status hash is added last.
        int result = ConferenceHashing.addHash(ConferenceHashing.addHash(this.name.hashCode() * 31, 31, this.initials), 31, this.pictureUrl);
        // The constructor allows a null status; hashCode and equals both handle null.
        return (this.status == null ? 0 : this.status.hashCode()) + result;
    }

    public boolean equals(Object o2) {
        if (this == o2) {
            return true;
        }
        if (!(o2 instanceof GroupMemberInfo)) {
            return false;
        }
        GroupMemberInfo other = (GroupMemberInfo) o2;
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.initials, other.initials)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pictureUrl, other.pictureUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, other.status)) {
            return false;
        }
        return true;
    }

    /**
     * Prints all four fields in the form GroupMemberInfo(name=..., initials=..., pictureUrl=...,
     * status=...).
     */
    public String toString() {
        return "GroupMemberInfo(name=" + this.name + ", initials=" + this.initials + ", pictureUrl=" + this.pictureUrl + ", status=" + this.status + ')';
    }
}
