package app.common;

import app.enums.ProfileList;

/** The app's temp folders under the cache folder; TempDirManager empties each at start. */
public enum DirectoryType {
    Dev("dev");

    public static final ProfileList entries = new ProfileList(values());

    public final String dirName;

    DirectoryType(String dirName) {
        this.dirName = dirName;
    }
}
