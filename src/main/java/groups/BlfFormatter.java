package groups;

/** The log tag of the BLF row formatting (ed.MultiFunction's default case reads it first). */
public final class BlfFormatter {
    public static final String TAG = "Dialer.".concat("BlfFormatter");

    private BlfFormatter() {
    }
}
