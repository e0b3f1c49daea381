/*
 * Immutable value that pairs a list of items with the SearchLayoutView view mode used to show
 * them. Two shared constants hold an empty list, one with the no-profile message mode and one with
 * the progress mode. equals compares items by content and the mode by reference.
 */
package app.conference;

import com.telvafen.widget.SearchLayoutView;

import java.util.List;

public final class ScheduleListResult {
    public static final ScheduleListResult noProfileState;
    public static final ScheduleListResult progressState;

    static {
        // Both constants share one empty list instance, so they differ only in viewMode.
        List emptyList = kotlin.collections.EmptyList.INSTANCE;
        noProfileState = new ScheduleListResult(emptyList, SearchLayoutView.ViewMode.NoProfileMessage);
        progressState = new ScheduleListResult(emptyList, SearchLayoutView.ViewMode.Progress);
    }

    public final List items;
    public final SearchLayoutView.ViewMode viewMode;

    public ScheduleListResult(List items, SearchLayoutView.ViewMode viewMode) {
        this.items = items;
        this.viewMode = viewMode;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ScheduleListResult)) {
            return false;
        }
        ScheduleListResult other = (ScheduleListResult) o;
        if (!runtime.Intrinsics.areEqual(this.items, other.items)) {
            return false;
        }
        return this.viewMode == other.viewMode;
    }

    @Override
    public final int hashCode() {
        // Computed as items.hashCode() * 31 + viewMode.hashCode(); both fields take part, which
        // keeps it consistent with equals.
        return this.viewMode.hashCode() + (this.items.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ScheduleListResult(items=" + this.items + ", viewMode=" + this.viewMode + ")";
    }
}
