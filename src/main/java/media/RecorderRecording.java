package media;

/** A voice message is being recorded. */
public final class RecorderRecording implements RecorderState {
    public static final RecorderRecording INSTANCE = new RecorderRecording();

    private RecorderRecording() {
    }

    @Override
    public String toString() {
        return "Recording";
    }
}
