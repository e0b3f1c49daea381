package playback;

import com.google.android.exoplayer2.audio.AudioAttributes;

/** ExoPlayer's AudioAttributes as the merged code names it (platformAttributes: the platform form); used only by library-copy cases. */
public final class PlaybackAttributes {
    public final AudioAttributes attributes;

    public PlaybackAttributes(AudioAttributes attributes) {
        this.attributes = attributes;
    }

    public AudioAttributes.AudioAttributesV21 platformAttributes() {
        return attributes.getAudioAttributesV21();
    }
}
