package app.callnotification;

/** The assistant's action after a call to a number was placed: nothing more to open. */
public final class AudioEndpoint implements SizeDeterminer {
    public static final AudioEndpoint INSTANCE = new AudioEndpoint();

    private AudioEndpoint() {
    }

    @Override
    public String toString() {
        return "AudioEndpoint";
    }
}
