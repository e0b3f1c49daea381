/*
 * Pairs a content Uri with its MIME type as a value object. Equality and hashing use both fields,
 * and toString prints them as Preview(content=..., mimeType=...).
 */
package app.notification;

import android.net.Uri;

import le.Intrinsics;

public final class Preview {
    public final Uri content;
    public final String mimeType;

    public Preview(final Uri content, final String mimeType) {
        this.content = content;
        this.mimeType = mimeType;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof Preview)) return false;
        Preview otherPreview = (Preview) other;
        // Both comparisons are null-tolerant, so two previews with null fields in the same places
        // are equal.
        if (!Intrinsics.areEqual(this.content, otherPreview.content)) return false;
        if (!Intrinsics.areEqual(this.mimeType, otherPreview.mimeType)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // h = 31 * content hash + mimeType hash, so previews that are equal hash alike.
        int result = this.content.hashCode();
        return (31 * result) + this.mimeType.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Preview(content=")
                .append(this.content)
                .append(", mimeType=")
                .append(this.mimeType)
                .append(")");
        return builder.toString();
    }
}
