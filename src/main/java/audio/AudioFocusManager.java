package audio;

/** Log tag of the audio focus manager, whose body the minifier merged into app.dispatch3.MultiFunction. */
public final class AudioFocusManager {
    public static final String TAG = "Dialer.".concat("AudioFocusManager");
}
