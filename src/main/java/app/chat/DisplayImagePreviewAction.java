/*
 * Pairs an image URL with the ShapeableImageView it should be shown in, and compares and hashes
 * the pair by both fields.
 */
package app.chat;

import com.google.android.material.imageview.ShapeableImageView;

public final class DisplayImagePreviewAction {
    public final String fullUrl;
    public final ShapeableImageView intoView;

    /**
     * The constructor does not check for nulls, and equals and hashCode call methods on both
     * fields, so a null field makes them throw NullPointerException.
     */
    public DisplayImagePreviewAction(String fullUrl, ShapeableImageView intoView) {
        this.fullUrl = fullUrl;
        this.intoView = intoView;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisplayImagePreviewAction)) {
            return false;
        }
        DisplayImagePreviewAction displayImagePreviewAction = (DisplayImagePreviewAction) obj;
        if (!this.fullUrl.equals(displayImagePreviewAction.fullUrl)) {
            return false;
        }
        if (!this.intoView.equals(displayImagePreviewAction.intoView)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The URL hash is multiplied by 31 and the view's hash is added to it.
        return this.intoView.hashCode() + (this.fullUrl.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "DisplayImagePreviewAction(fullUrl=" + this.fullUrl + ", intoView=" + this.intoView + ")";
    }
}
