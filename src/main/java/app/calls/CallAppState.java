package app.calls;

import android.media.AudioManager;
import android.media.ToneGenerator;

import com.telvafen.sipphone.Hilt_App;

public final class CallAppState {
    public final Hilt_App context;
    /**
     * True while the call-waiting tone plays (startTweet to stopTweet).
     */
    public boolean initialized;
    /** The call-waiting tone's generator on the voice-call stream, null while silent. */
    private ToneGenerator tone;

    public CallAppState(Hilt_App context) {
        le.h_2.e(context, "context");
        this.context = context;
    }

    /** Plays the call-waiting tone on the voice-call stream until stopTweet, unless it plays already. */
    public final synchronized void startTweet() {
        if (!initialized) {
            tone = new ToneGenerator(AudioManager.STREAM_VOICE_CALL, ToneGenerator.MAX_VOLUME);
            tone.startTone(ToneGenerator.TONE_SUP_CALL_WAITING);
            initialized = true;
        }
    }

    /** Stops the call-waiting tone, if it plays. */
    public final synchronized void stopTweet() {
        if (initialized) {
            tone.stopTone();
            tone.release();
            tone = null;
            initialized = false;
        }
    }
}
