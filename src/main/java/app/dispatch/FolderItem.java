package app.dispatch;

/** A transport-stream elementary stream's info as the caption reader gets it: data its descriptor bytes. */
public final class FolderItem {
    public final Object data;

    public FolderItem(byte[] descriptorBytes) {
        this.data = descriptorBytes;
    }
}
