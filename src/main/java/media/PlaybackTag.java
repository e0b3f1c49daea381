package media;

import app.audio.KeypadViewModel;

/** Tags the recorded voice message in the audio player, so the recorder widget follows its state. */
public final class PlaybackTag implements KeypadViewModel {
    public static final PlaybackTag INSTANCE = new PlaybackTag();

    private PlaybackTag() {
    }
}
