package app.chat;

/** The message list's sync state: the last sync failed. */
public final class SyncFailed extends SyncState {
    public static final SyncFailed INSTANCE = new SyncFailed();

    private SyncFailed() {
    }

    @Override
    public String toString() {
        return "SyncFailed";
    }
}
