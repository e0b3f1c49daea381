package app.connection;

/** The Speaker audio route (a single instance). */
public final class SpeakerDevice implements AudioDevice {
    public static final SpeakerDevice INSTANCE = new SpeakerDevice();

    private SpeakerDevice() {
    }

    @Override
    public String toString() {
        return "SpeakerDevice";
    }
}
