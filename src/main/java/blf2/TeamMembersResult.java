/*
 * Pairs a list of member items with the view mode the search layout should show for it. The two
 * shared constants cover the "no profile" and "loading" screens, with an empty list in each.
 * Equality and hashing compare both the list and the mode.
 */
package blf2;

import com.telvafen.widget.SearchLayoutView;

import java.util.List;

import kotlin.collections.EmptyList;

public final class TeamMembersResult implements BlfItemsState {
    public static final TeamMembersResult EMPTY;
    public static final TeamMembersResult LOADING;
    public final Object items;
    public final SearchLayoutView.ViewMode viewMode;

    static {
        EmptyList emptyList = EmptyList.INSTANCE;
        EMPTY = new TeamMembersResult(emptyList, SearchLayoutView.ViewMode.NoProfileMessage);
        LOADING = new TeamMembersResult(emptyList, SearchLayoutView.ViewMode.Progress);
    }

    public TeamMembersResult(List list, SearchLayoutView.ViewMode viewMode) {
        this.items = list;
        this.viewMode = viewMode;
    }

    @Override
    public final SearchLayoutView.ViewMode getViewMode() {
        return this.viewMode;
    }

    @Override
    public final List getItems() {
        // items is stored as Object but only the List constructor assigns it, so this cast holds.
        return (List) this.items;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TeamMembersResult)) {
            return false;
        }
        TeamMembersResult teamMembersResult = (TeamMembersResult) obj;
        return this.items.equals(teamMembersResult.items) && this.viewMode == teamMembersResult.viewMode;
    }

    public final int hashCode() {
        // The hash is the items' hash times 31 plus the mode's hash, which matches equals
        // comparing both fields.
        return this.viewMode.hashCode() + (this.items.hashCode() * 31);
    }

    public final String toString() {
        return "TeamMembersResult(items=" + this.items + ", viewMode=" + this.viewMode + ")";
    }
}
