/*
 * Describes the group filter: the list of available groups, the group currently selected and the
 * position to select in the search filter. Equality and hashing cover all three fields, and groups
 * and selectedGroup must be non-null.
 */
package blf2;

import app.core2.ValueUtils;
import app.myphone.GroupInfo;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class GroupFilterData {
    public final List groups;
    public final GroupInfo selectedGroup;
    public final int selectionPos;

    public GroupFilterData(List groups, GroupInfo selectedGroup, int selectionPos) {
        Intrinsics.checkNotNullParameter(groups, "groups");
        Intrinsics.checkNotNullParameter(selectedGroup, "selectedGroup");
        this.groups = groups;
        this.selectedGroup = selectedGroup;
        this.selectionPos = selectionPos;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GroupFilterData)) return false;
        GroupFilterData o = (GroupFilterData) other;
        return Intrinsics.areEqual(groups, o.groups) &&
               Intrinsics.areEqual(selectedGroup, o.selectedGroup) &&
               selectionPos == o.selectionPos;
    }

    @Override
    public int hashCode() {
        // Computed as (groups.hashCode() * 31 + selectedGroup.hashCode()) * 31 + selectionPos. For
        // example, with hashes 2 and 3 and position 1, (2*31 + 3) * 31 + 1 = 2016.
        return Integer.hashCode(selectionPos) + ((selectedGroup.hashCode() + (groups.hashCode() * 31)) * 31);
    }

    @Override
    public String toString() {
        return ValueUtils.appendIntAndString(
            new StringBuilder("GroupFilterData(groups=").append(groups).append(", selectedGroup=").append(selectedGroup).append(", selectionPos="),
            selectionPos, ")");
    }
}
