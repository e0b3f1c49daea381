package q2;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;

/** ExoPlayer's TrackSelectionParameters.Builder as the merged code names it; used only by library-copy cases. */
public final class h_2 {
    private final TrackSelectionParameters.Builder builder;

    public h_2(i parameters) {
        this.builder = parameters.parameters.buildUpon();
    }

    /** clearOverridesOfType. */
    public void b(int trackType) {
        builder.clearOverridesOfType(trackType);
    }

    /** setTrackTypeDisabled(trackType, false). */
    public void f(int trackType) {
        builder.setTrackTypeDisabled(trackType, false);
    }

    /** Ignores every text selection flag but forced. */
    public void d() {
        builder.setIgnoredTextSelectionFlags(~C.SELECTION_FLAG_FORCED);
    }

    public i a() {
        return new i(builder.build());
    }
}
