package app.common;

import java.io.File;

/** Downloads of chat files and recordings (DownloadWorkManager). */
public interface DownloadManager {
    void startDownload(String jobName, String relativeUrl, File outputFile);
}
