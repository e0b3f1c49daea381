/*
 * Holds one team member, identified by its id. The constructor also copies several values into
 * alias fields: source from lastName, name from displayName, extension from suffix, email and
 * department both from emailAddress, and presence from status. GroupMemberComparator sorts by
 * favorite and displayName, and BlfFunctions kind 1 reads company and displayName. hashCode uses
 * the id alone, while equals compares many fields including the id, so equal items always share a
 * hash code. hasVisibleGroup reduces the group list to one flag, which equals compares in place of
 * the list itself.
 */
package blf2;

import com.telvafen.sipphone.presence.Status;

import app.myphone.GroupInfo;
import app.selection.Identifiable;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public final class GroupMemberItem implements Identifiable {
    public final String company;
    public final boolean favorite;
    public final String lastName;
    public final String pictureUrl;
    public final String suffix;
    public final String memberId;
    public final String firstName;
    public final String department;
    public final String displayName;
    public final String initials;
    public final ArrayList groups;
    public final Status status;
    /** The names the group-member search reads: the bridge (source), display name, extension, e-mail and presence. */
    public final String source, name, extension, email;
    public final Status presence;

    /**
     * Only id, pictureUrl, displayName and initials are checked for null; the other strings may be
     * null.
     */
    public GroupMemberItem(String id, String firstName, String lastName, String pictureUrl, boolean favorite, String suffix, String company, String emailAddress, String displayName, String initials, ArrayList groups, Status status) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(pictureUrl, "pictureUrl");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Intrinsics.checkNotNullParameter(initials, "initials");
        this.memberId = id;
        this.firstName = firstName;
        this.lastName = lastName;
        this.pictureUrl = pictureUrl;
        this.favorite = favorite;
        this.suffix = suffix;
        this.company = company;
        // department receives the e-mail argument, so department and email always hold the same
        // value.
        this.department = emailAddress;
        this.displayName = displayName;
        this.initials = initials;
        this.groups = groups;
        this.status = status;
        this.source = lastName;
        this.name = displayName;
        this.extension = suffix;
        this.email = emailAddress;
        this.presence = status;
    }

    /** The member's mobile number (held in company). */
    public final String getMobile() {
        return this.company;
    }

    /** The member's number: the group's prefix and the extension. */
    public final String getNumber() {
        // Returns the same string as getFullName: firstName followed directly by suffix, with no
        // separator, so "ab" and "cd" give "abcd".
        return getFullName();
    }

    public final String getFullName() {
        return this.firstName + this.suffix;
    }

    @Override
    public final Comparable getId() {
        return this.memberId;
    }

    /**
     * Returns true as soon as one group in the list is a favorites group. An empty list, or one
     * without a favorites group, gives false.
     */
    public final boolean hasVisibleGroup() {
        ArrayList groups = this.groups;
        boolean found = false;
        if (!groups.isEmpty()) {
            Iterator it = groups.iterator();
            do {
                if (!it.hasNext()) {
                    return found;
                }
            } while (!((GroupInfo) it.next()).isFavorites());
            found = true;
        }
        return found;
    }

    @Override
    public final int hashCode() {
        // Uses only the id, which equals also requires to match, so the hash stays consistent with
        // equals when other fields change.
        return Objects.hashCode(this.memberId);
    }

    // Compares everything shown for a member except the last name and the raw group list.
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof GroupMemberItem) {
            GroupMemberItem gmi = (GroupMemberItem) obj;
            // email and department hold the same value, so comparing email covers both.
            if (Intrinsics.areEqual(this.memberId, gmi.memberId) && Intrinsics.areEqual(this.status, gmi.status) && Intrinsics.areEqual(this.firstName, gmi.firstName) && Intrinsics.areEqual(this.pictureUrl, gmi.pictureUrl) && this.favorite == gmi.favorite && Intrinsics.areEqual(this.suffix, gmi.suffix) && Intrinsics.areEqual(this.company, gmi.company) && Intrinsics.areEqual(this.email, gmi.email) && Intrinsics.areEqual(this.displayName, gmi.displayName) && Intrinsics.areEqual(this.initials, gmi.initials) && this.hasVisibleGroup() == gmi.hasVisibleGroup()) {
                return true;
            }
        }
        return false;
    }
}
