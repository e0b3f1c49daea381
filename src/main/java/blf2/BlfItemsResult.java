/*
 * Pairs a list of items with the SearchLayoutView mode that should be shown for it. Two shared
 * constants cover the no-profile and loading states, and both carry an empty list.
 */
package blf2;

import com.telvafen.widget.SearchLayoutView;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class BlfItemsResult implements BlfItemsState {
    public static final BlfItemsResult EMPTY_NO_PROFILE;
    public static final BlfItemsResult LOADING;
    public final List items;
    public final SearchLayoutView.ViewMode viewMode;

    static {
        // LOADING reuses the very same empty list as EMPTY_NO_PROFILE, so the two constants differ
        // only in view mode.
        BlfItemsResult result = new BlfItemsResult(EmptyList.INSTANCE, SearchLayoutView.ViewMode.NoProfileMessage);
        EMPTY_NO_PROFILE = result;
        LOADING = new BlfItemsResult(result.items, SearchLayoutView.ViewMode.Progress);
    }

    public BlfItemsResult(List items, SearchLayoutView.ViewMode viewMode) {
        this.items = items;
        this.viewMode = viewMode;
    }

    @Override
    public SearchLayoutView.ViewMode getViewMode() {
        return this.viewMode;
    }

    @Override
    public List getItems() {
        return this.items;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BlfItemsResult)) return false;
        BlfItemsResult o = (BlfItemsResult) other;
        // viewMode is compared by identity, while items use list equality, element by element.
        return Intrinsics.areEqual(this.items, o.items) && this.viewMode == o.viewMode;
    }

    @Override
    public int hashCode() {
        // Computed as items.hashCode() * 31 + viewMode.hashCode(). The constructor does not check
        // either field, so a null there makes this method throw.
        return this.viewMode.hashCode() + (this.items.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "BlfItemsResult(items=" + this.items + ", viewMode=" + this.viewMode + ")";
    }
}
