package audio;

import com.google.android.exoplayer2.util.Util;

/** ExoPlayer's Util.getAudioTrackChannelConfig as the merged code names it; used only by library-copy cases. */
public final class AudioUtils {
    private AudioUtils() {
    }

    public static int channelMaskFor(int channelCount) {
        return Util.getAudioTrackChannelConfig(channelCount);
    }
}
