/*
 * Holds an image's optional dimensions together with its source, as an immutable pair with value
 * equality. Two instances are equal when both fields are equal under Intrinsics.areEqual, which
 * also accepts nulls.
 */
package app.chat;

import java.util.Optional;

import app.image.ImageSource;
import kotlin.jvm.internal.Intrinsics;

public final class ImageInfo {
    public final Optional dimensions;
    public final ImageSource imageSource;

    public ImageInfo(Optional dimensions, ImageSource imageSource) {
        this.dimensions = dimensions;
        this.imageSource = imageSource;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageInfo)) {
            return false;
        }
        ImageInfo p0 = (ImageInfo) other;
        if (!Intrinsics.areEqual(this.dimensions, p0.dimensions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageSource, p0.imageSource)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, hashCode calls hashCode on both fields directly, so neither field may be
        // null; hash = dimensions.hashCode() * 31 + imageSource.hashCode().
        int result = this.dimensions.hashCode() * 31;
        return this.imageSource.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "ImageInfo(dimensions=" + dimensions + ", imageSource=" + imageSource + ")";
    }
}
