package app.chat;

/** The message list's sync state: idle. */
public final class SyncIdle extends SyncState {
    public static final SyncIdle INSTANCE = new SyncIdle();

    private SyncIdle() {
    }

    @Override
    public String toString() {
        return "SyncIdle";
    }
}
