package android.support.v4.media.session;

import java.io.File;

/** A file helper the minifier placed here: makes a folder (and its parents) when it is missing. */
public final class DirectoryUtils {
    private DirectoryUtils() {
    }

    public static void ensureExists(File directory) {
        if (!directory.isDirectory()) {
            directory.mkdirs();
        }
    }
}
