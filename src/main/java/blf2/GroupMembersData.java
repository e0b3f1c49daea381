/*
 * Holds one member list with two flags that decide the screen's state. hasGroups tells
 * GroupMembersMapper whether to show progress, and isSearch picks between the empty-search and
 * empty-list messages. The BlfFunctions merger builds it, GroupMembersTransformer kind 2 sorts it,
 * and equals and hashCode compare all three fields.
 */
package blf2;

import java.util.List;

import app.core2.ValueUtils;
import app.strings.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class GroupMembersData {
    public final List items;
    public final boolean hasGroups;
    public final boolean isSearch;

    public GroupMembersData(List items, boolean hasGroups, boolean isSearch) {
        this.items = items;
        this.hasGroups = hasGroups;
        this.isSearch = isSearch;
    }

    public int hashCode() {
        // The items' hash times 31 is folded with hasGroups through ValueUtils.addBooleanHash, and
        // isSearch's hash is added last.
        int res = ValueUtils.addBooleanHash(this.items.hashCode() * 31, 31, this.hasGroups);
        return Boolean.hashCode(this.isSearch) + res;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GroupMembersData)) {
            return false;
        }
        GroupMembersData other = (GroupMembersData) obj;
        if (!Intrinsics.areEqual(this.items, other.items)) {
            return false;
        }
        if (this.hasGroups != other.hasGroups) {
            return false;
        }
        return this.isSearch == other.isSearch;
    }

    public String toString() {
        return StringUtils.appendWithSuffix(")",
                new StringBuilder("GroupMembersData(items=").append(this.items).append(", hasGroups=").append(this.hasGroups)
                .append(", isSearch="), this.isSearch);
    }
}
