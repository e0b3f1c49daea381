/*
 * Media source backed by a local file and identified only by that File.
 */
package app.chat;

import app.media.MediaSource;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class StorageFile extends MediaSource {
    public final File file;

    public StorageFile(File file) {
        super(0);
        // A null file is rejected here, so hashCode and toString can use the field directly.
        Intrinsics.checkNotNullParameter(file, "file");
        this.file = file;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StorageFile)) {
            return false;
        }
        // java.io.File equality compares abstract pathnames, not contents, so two different paths
        // to the same file are unequal.
        if (!Intrinsics.areEqual(this.file, ((StorageFile) obj).file)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.file.hashCode();
    }

    @Override
    public final String toString() {
        return "StorageFile(file=" + this.file + ")";
    }
}
