package g5;

/** The log tag of WorkManager's network state tracker as the merged code names it; used only by library-copy cases. */
public final class i {
    public static final String a = "WM-NetworkStateTracker";

    private i() {
    }
}
