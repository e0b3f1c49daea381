package app.chat;

/** The message list's sync state: refreshing. */
public final class SyncRefreshing extends SyncState {
    public static final SyncRefreshing INSTANCE = new SyncRefreshing();

    private SyncRefreshing() {
    }

    @Override
    public String toString() {
        return "SyncRefreshing";
    }
}
