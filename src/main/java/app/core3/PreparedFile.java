/*
 * Immutable value holding a file's info, a temporary File and the image dimensions wrapped in an
 * Optional, with equality and hashing covering all three fields.
 */
package app.core3;

import app.imaging.FileInfo;

import java.io.File;
import java.util.Optional;

import kotlin.jvm.internal.Intrinsics;

public final class PreparedFile {

    public final FileInfo fileInfo;
    public final File tmpFile;
    /**
     * Because this is an Optional, equals compares the wrapped dimensions by value through
     * Optional.equals.
     */
    public final Optional imageDimensions;

    public PreparedFile(FileInfo fileInfo, File tmpFile, Optional imageDimensions) {
        super();
        this.fileInfo = fileInfo;
        this.tmpFile = tmpFile;
        this.imageDimensions = imageDimensions;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PreparedFile)) {
            return false;
        }
        PreparedFile otherFile = (PreparedFile) other;
        FileInfo fileInfo = otherFile.fileInfo;
        if (!Intrinsics.areEqual(this.fileInfo, fileInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(tmpFile, otherFile.tmpFile)) {
            return false;
        }
        if (!Intrinsics.areEqual(imageDimensions, otherFile.imageDimensions)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier combination, ((fileInfo hash * 31) + tmpFile hash) * 31 +
        // dimensions hash, so every field must be non-null here even though equals accepts null
        // fields.
        int hashCode = fileInfo.hashCode() * 31;
        int hashCode2 = (tmpFile.hashCode() + hashCode) * 31;
        return imageDimensions.hashCode() + hashCode2;
    }

    @Override
    public final String toString() {
        // Lists the three fields in declaration order, giving text of the form
        // PreparedFile(fileInfo=..., tmpFile=..., imageDimensions=...).
        StringBuilder sb = new StringBuilder();
        sb.append("PreparedFile(fileInfo=");
        sb.append(fileInfo);
        sb.append(", tmpFile=");
        sb.append(tmpFile);
        sb.append(", imageDimensions=");

        sb.append(imageDimensions);
        sb.append(")");
        return sb.toString();
    }
}
