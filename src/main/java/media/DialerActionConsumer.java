package media;

import app.audio.KeypadViewModel;

/** The audio controller's tag of the chat voice recording, played back before it is sent. */
public final class DialerActionConsumer implements KeypadViewModel {
    public static final DialerActionConsumer INSTANCE = new DialerActionConsumer();

    private DialerActionConsumer() {
    }

    @Override
    public String toString() {
        return "ChatRecording";
    }
}
