package app.chat;

/** The message list's sync state: loading a page. */
public final class SyncLoading extends SyncState {
    public static final SyncLoading INSTANCE = new SyncLoading();

    private SyncLoading() {
    }

    @Override
    public String toString() {
        return "SyncLoading";
    }
}
