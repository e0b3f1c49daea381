/*
 * Snapshot handed to the search screen: the items to show and which SearchLayoutView mode to
 * display. Two shared constants cover the states with no items, one for a missing profile and one
 * for loading.
 */
package app.voicemail;

import com.telvafen.widget.SearchLayoutView;

import java.util.List;

import le.Intrinsics;

import kotlin.collections.EmptyList;

public final class VoicemailsResult {
    public static final VoicemailsResult noProfileResult;
    public static final VoicemailsResult progressResult;
    public final List items;
    public final SearchLayoutView.ViewMode viewMode;

    public VoicemailsResult(List items, SearchLayoutView.ViewMode viewMode) {
        // items must be non-null. viewMode is not checked here, but hashCode calls its hashCode
        // directly, so it needs a value there.
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
        this.viewMode = viewMode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof VoicemailsResult)) {
            return false;
        } else {
            VoicemailsResult result = (VoicemailsResult) other;
            if (!Intrinsics.areEqual(this.items, result.items)) {
                return false;
            } else {
                // The view mode is compared with ==, not equals.
                return this.viewMode == result.viewMode;
            }
        }
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode() * 31 + this.viewMode.hashCode();
    }

    @Override
    public final String toString() {
        return "VoiceMailsResult(items=" + this.items + ", viewMode=" + this.viewMode + ")";
    }

    static {
        EmptyList empty;
        noProfileResult = new VoicemailsResult(empty = EmptyList.INSTANCE, SearchLayoutView.ViewMode.NoProfileMessage);
        // Both constants share the same EmptyList instance, so their items compare equal and only
        // the mode tells them apart.
        progressResult = new VoicemailsResult(empty, SearchLayoutView.ViewMode.Progress);
    }
}
