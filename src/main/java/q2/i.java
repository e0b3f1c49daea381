package q2;

import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;

/** ExoPlayer's TrackSelectionParameters as the merged code names it; used only by library-copy cases. */
public final class i {
    public final TrackSelectionParameters parameters;

    public i(TrackSelectionParameters parameters) {
        this.parameters = parameters;
    }
}
