package app.chat;

/** The message list's sync with the server: idle, loading a page, refreshing, or failed. */
public abstract class SyncState {
}
