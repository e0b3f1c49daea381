package chat;

import app.audio.KeypadViewModel;

/** The player tag of a chat's audio attachments: they share one player state. */
public final class ChatAudioSource implements KeypadViewModel {
    public static final ChatAudioSource INSTANCE = new ChatAudioSource();

    private ChatAudioSource() {
    }
}
