package app.audio;

/**
 * Logger tag for the audio focus management.
 */
@SuppressWarnings("WeakerAccess")
public abstract class AudioFocusLog {
    /**
     * Shared log tag for audio focus messages, using the usual "SipClient." prefix.
     */
    public static final String TAG = "SipClient." + "AudioFocusMgr";
}
