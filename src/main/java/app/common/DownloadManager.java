package app.common;

/** Downloads of chat files and recordings (DownloadWorkManager). */
public interface DownloadManager {
}
