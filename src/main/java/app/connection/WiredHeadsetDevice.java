package app.connection;

/** The WiredHeadset audio route (a single instance). */
public final class WiredHeadsetDevice implements AudioDevice {
    public static final WiredHeadsetDevice INSTANCE = new WiredHeadsetDevice();

    private WiredHeadsetDevice() {
    }

    @Override
    public String toString() {
        return "WiredHeadsetDevice";
    }
}
