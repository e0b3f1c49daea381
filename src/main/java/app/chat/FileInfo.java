/*
 * Value describing an attachment file: its status, name, link, size, local storage file, download
 * progress and download parameters. equals compares all seven fields, hashCode folds them in the
 * same order, and toString lists them.
 */
package app.chat;

import app.chat2.DownloadParams;
import app.core2.ValueUtils;
import app.hashing.HashUtils;
import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public final class FileInfo {
    public final FileStatus status;
    public final String fileName;
    public final String fileLink;
    public final long fileSize;
    /**
     * May be null; hashCode counts a null as 0.
     */
    public final File storageFile;
    public final int downloadProgress;
    public final DownloadParams downloadsParams;

    public FileInfo(FileStatus fileStatus, String fileName, String fileLink, long fileSize, File storageFile, int downloadProgress, DownloadParams downloadParams) {
        this.status = fileStatus;
        this.fileName = fileName;
        this.fileLink = fileLink;
        this.fileSize = fileSize;
        this.storageFile = storageFile;
        this.downloadProgress = downloadProgress;
        this.downloadsParams = downloadParams;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FileInfo)) {
            return false;
        }
        FileInfo fileInfo = (FileInfo) obj;
        if (this.status != fileInfo.status) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fileName, fileInfo.fileName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fileLink, fileInfo.fileLink)) {
            return false;
        }
        if (this.fileSize != fileInfo.fileSize) {
            return false;
        }
        if (!Intrinsics.areEqual(this.storageFile, fileInfo.storageFile)) {
            return false;
        }
        if (this.downloadProgress != fileInfo.downloadProgress) {
            return false;
        }
        return Intrinsics.areEqual(this.downloadsParams, fileInfo.downloadsParams);
    }

    public final int hashCode() {
        // Builds the hash left to right. Status, fileName and fileLink come first, then size, the
        // storage file (0 when null) and progress, each step folded with multiplier 31. Finally
        // the download parameters' hash is added unmultiplied.
        int hash = HashUtils.addStringHash(HashUtils.addStringHash(this.status.hashCode() * 31, 31, this.fileName), 31, this.fileLink);
        int sizeHash = HashUtils.addLongHash(this.fileSize, hash, 31);
        File file = this.storageFile;
        int fileHash = (sizeHash + (file == null ? 0 : file.hashCode())) * 31;
        int progressHash = ValueUtils.addIntHash(this.downloadProgress, fileHash, 31);
        return this.downloadsParams.hashCode() + progressHash;
    }

    public final String toString() {
        // Status is labelled fileStatus here, unlike the field name.
        return "FileInfo(fileStatus=" + this.status + ", fileName=" + this.fileName + ", fileLink=" + this.fileLink + ", fileSize=" + this.fileSize + ", storageFile=" + this.storageFile + ", downloadProgress=" + this.downloadProgress + ", downloadsParams=" + this.downloadsParams + ")";
    }
}
