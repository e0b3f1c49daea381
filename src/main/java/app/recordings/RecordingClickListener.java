/*
 * Click handler for one recording row whose variant picks the target: variant 0 sends the whole
 * Recording to the adapter's onCallClick stream, and any other variant sends only its transcript
 * to onItemClick.
 */
package app.recordings;

import android.view.View;

import le.Intrinsics;

public final class RecordingClickListener implements View.OnClickListener {
    public final int variant;
    public final RecordingsAdapter adapter;
    public final Recording recording;

    public RecordingClickListener(RecordingsAdapter recordingsAdapter, Recording recording, int variant) {
        this.variant = variant;
        this.adapter = recordingsAdapter;
        this.recording = recording;
    }

    @Override
    public final void onClick(View view) {
        // The adapter and recording are captured when the listener is constructed, so a click
        // reports that recording even if the row shows another one later.
        int variant = this.variant;
        Recording recording;
        RecordingsAdapter adapter;
        switch (variant) {
            case 0:
                adapter = this.adapter;
                recording = this.recording;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(recording, "$rec");
                adapter.onCallClick.onNext(recording);
                break;
            default:
                adapter = this.adapter;
                recording = this.recording;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(recording, "$rec");
                adapter.onItemClick.onNext(recording.transcript);
        }
    }
}
