package app.chat;

/** Where a chat file stands on the server: still uploading, available, or deleted. */
public enum FileState {
    Uploading,
    Available,
    Deleted
}
