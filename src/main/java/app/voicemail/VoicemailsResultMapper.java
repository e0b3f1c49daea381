/*
 * Chooses the view mode for a finished voicemail list and wraps the list and mode in a
 * VoicemailsResult. The choice uses the profile and search text given to the constructor.
 */
package app.voicemail;

import com.telvafen.widget.SearchLayoutView;

import java.util.List;
import java.util.Optional;

import le.Intrinsics;

public final class VoicemailsResultMapper implements io.reactivex.rxjava3.functions.Function {
    public final Optional profile;
    public final String searchText;

    public VoicemailsResultMapper(String searchText, Optional profile) {
        this.profile = profile;
        this.searchText = searchText;
    }

    @Override
    public final Object apply(Object data) {
        SearchLayoutView.ViewMode mode;
        Intrinsics.checkNotNullParameter(data, "data");
        // A missing profile takes priority even over a non-empty list.
        if (!this.profile.isPresent()) {
            mode = SearchLayoutView.ViewMode.NoProfileMessage;
        } else if (((List) data).isEmpty()) {
            // For example, no matches for "ab" give EmptySearchResultMessage, while an empty list
            // with "" as the text gives EmptyListMessage.
            mode = (this.searchText.length() > 0) ? SearchLayoutView.ViewMode.EmptySearchResultMessage : SearchLayoutView.ViewMode.EmptyListMessage;
        } else {
            mode = SearchLayoutView.ViewMode.Main;
        }
        return new VoicemailsResult((List) data, mode);
    }
}
