/*
 * Immutable value pairing a byte size with optional image dimensions, which are also exposed a
 * second time as preview.
 */
package app.core3;

import java.util.Optional;

import kotlin.jvm.internal.Intrinsics;

public final class UploadingInfo {

    public final long fileSize;
    public final Optional imageDimensions;
    /** The image dimensions again, as the preview size readers take them. */
    public final Optional preview;

    /**
     * preview and imageDimensions always refer to the same Optional, so equals and hashCode can
     * ignore preview without breaking their contract.
     */
    public UploadingInfo(long fileSize, Optional imageDimensions) {
        super();
        this.fileSize = fileSize;
        this.imageDimensions = imageDimensions;
        this.preview = imageDimensions;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UploadingInfo)) {
            return false;
        }
        UploadingInfo otherInfo = (UploadingInfo) other;
        long fileSize = otherInfo.fileSize;
        // File sizes are compared as primitive longs, and the dimensions through
        // Intrinsics.areEqual, which also treats two nulls as equal.
        if (this.fileSize != fileSize) {
            return false;
        }
        if (!Intrinsics.areEqual(imageDimensions, otherInfo.imageDimensions)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes as Long.hashCode(fileSize) * 31 plus the dimensions' hash, so imageDimensions
        // must be non-null here.
        int hashCode = Long.hashCode(fileSize) * 31;

        return imageDimensions.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        // preview is left out because it always repeats imageDimensions.
        StringBuilder sb = new StringBuilder();
        sb.append("UploadingInfo(fileSize=");
        sb.append(fileSize);
        sb.append(", imageDimensions=");

        sb.append(imageDimensions);
        sb.append(")");
        return sb.toString();
    }
}
