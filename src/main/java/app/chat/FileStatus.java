package app.chat;

/** Where a chat file stands: on the server, on its way down or up, on this device, or deleted. */
public enum FileStatus {
    Remote(false, false),
    Downloading(false, false),
    Local(true, false),
    LocalPreparingToUpload(true, true),
    LocalUploading(true, true),
    RemoteUploading(false, true),
    Deleted(false, false);

    private final boolean downloaded;
    private final boolean uploading;

    FileStatus(boolean downloaded, boolean uploading) {
        this.downloaded = downloaded;
        this.uploading = uploading;
    }

    /** The file is on this device and can be opened. */
    public final boolean isDownloaded() {
        return downloaded;
    }

    /** The file can be opened from this device. */
    public final boolean isOpenable() {
        return downloaded;
    }

    public final boolean isUploading() {
        return uploading;
    }
}
