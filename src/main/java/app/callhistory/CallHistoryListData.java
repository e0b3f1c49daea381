/*
 * Bundles the rows of the call history list with the view mode to show and with whether chat and
 * SMS actions are enabled, all in final fields. Three shared presets cover the main,
 * no-profile-message and progress modes with both flags off. Any other state comes from the
 * constructor.
 */
package app.callhistory;

import com.telvafen.widget.SearchLayoutView;

import app.core2.ValueUtils;
import le.Intrinsics;
import kotlin.collections.EmptyList;

import java.util.List;

/**
 * Preset states of the call history view, each with an empty item list.
 */
public final class CallHistoryListData {

    /**
     * The presets are shared singletons, but equals compares by value. A new instance holding an
     * empty list, the same mode and both flags false therefore equals the matching preset, since
     * EmptyList equals any empty List.
     */
    public static final CallHistoryListData MAIN = new CallHistoryListData(EmptyList.INSTANCE, SearchLayoutView.ViewMode.Main, false, false);

    public static final CallHistoryListData NO_PROFILE_MESSAGE = new CallHistoryListData(EmptyList.INSTANCE, SearchLayoutView.ViewMode.NoProfileMessage, false, false);

    public static final CallHistoryListData PROGRESS = new CallHistoryListData(EmptyList.INSTANCE, SearchLayoutView.ViewMode.Progress, false, false);

    public final List items;

    public final SearchLayoutView.ViewMode viewMode;

    public final boolean isChatEnabled;

    public final boolean isSmsEnabled;

    /**
     * Only items is checked for null. A null viewMode is stored as is and later makes hashCode
     * throw, because hashCode dereferences it.
     */
    public CallHistoryListData(final List _items, final SearchLayoutView.ViewMode _viewMode, final boolean _isChatEnabled, final boolean _isSmsEnabled) {
        Intrinsics.checkNotNullParameter(_items, "items");

        items = _items;
        viewMode = _viewMode;
        isChatEnabled = _isChatEnabled;
        isSmsEnabled = _isSmsEnabled;
    }

    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallHistoryListData)) {
            return false;
        }

        final CallHistoryListData callHistoryListData = (CallHistoryListData) obj;
        if (!Intrinsics.areEqual(this.items, callHistoryListData.items)) {
            return false;
        } else if (viewMode != callHistoryListData.viewMode) {
            return false;
        } else if (isChatEnabled != callHistoryListData.isChatEnabled) {
            return false;
        }
        return isSmsEnabled == callHistoryListData.isSmsEnabled;
    }

    /**
     * Combines the four fields with multiplier 31. items and viewMode go in first, then
     * isChatEnabled through ValueUtils.combineHashBool. Boolean.hashCode(isSmsEnabled) is added
     * last with no final multiply.
     */
    public final int hashCode() {
        final int base = this.items.hashCode() * 31 + viewMode.hashCode();
        final int withChat = ValueUtils.combineHashBool(base * 31, 31, isChatEnabled);
        return withChat + Boolean.hashCode(isSmsEnabled);
    }

    public final String toString() {
        return "CallHistoryListData(items=" + this.items + ", viewMode=" + viewMode + ", isChatEnabled=" + isChatEnabled + ", isSmsEnabled=" + isSmsEnabled + ')';
    }
}
