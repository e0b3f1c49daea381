package app.recordings;

import app.imaging.UiUtils;

import com.telvafen.sipphone.recordings.RecordingsFragment;

import io.reactivex.rxjava3.functions.Consumer;

/** Error callbacks of the recordings screen; kind 6: a failed play request is shown to the user. */
public final class RecordingsFragmentCallback implements Consumer {
    public final RecordingsFragment fragment;
    public final int kind;

    public RecordingsFragmentCallback(RecordingsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void accept(Object error) {
        UiUtils.showFragmentError(fragment, (Throwable) error, false);
    }
}
