package app.connection;

/** The Earpiece audio route (a single instance). */
public final class EarpieceDevice implements AudioDevice {
    public static final EarpieceDevice INSTANCE = new EarpieceDevice();

    private EarpieceDevice() {
    }

    @Override
    public String toString() {
        return "EarpieceDevice";
    }
}
