package media;

/** Nothing is recorded or played back: the message input shows instead of the recorder. */
public final class RecorderIdle implements RecorderState {
    public static final RecorderIdle INSTANCE = new RecorderIdle();

    private RecorderIdle() {
    }

    @Override
    public String toString() {
        return "Idle";
    }
}
