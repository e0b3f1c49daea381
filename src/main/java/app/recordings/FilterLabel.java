/*
 * Label object for the recordings filter: toString looks up the fragment's localized string on
 * each call, using my_recordings when showMine is true and all_recordings otherwise.
 */
package app.recordings;

import com.telvafen.sipphone.hms.R;
import com.telvafen.sipphone.recordings.RecordingsFragment;

public final class FilterLabel {
    public final boolean showMine;
    public final RecordingsFragment fragment;

    public FilterLabel(RecordingsFragment fragment, boolean showMine) {
        this.fragment = fragment;
        this.showMine = showMine;
    }

    @Override
    public final String toString() {
        int resId = this.showMine ? R.string.my_recordings : R.string.all_recordings;
        String string = this.fragment.getString(resId);

        return string;
    }
}
