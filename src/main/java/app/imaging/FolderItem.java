package app.imaging;

/** The state of a shared channel's pending work (ChannelState.status). */
public enum FolderItem {
    INITIALIZING,
    SUCCESS,
    ERROR,
    CANCEL
}
