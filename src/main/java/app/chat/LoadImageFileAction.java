/*
 * Value object naming an image file and the ShapeableImageView to load it into, with equality,
 * hashing and text built from both fields.
 */
package app.chat;

import com.google.android.material.imageview.ShapeableImageView;

import java.io.File;

public final class LoadImageFileAction {
    public final File file;
    public final ShapeableImageView intoView;

    public LoadImageFileAction(File file, ShapeableImageView shapeableImageView) {
        // Only file is null-checked. A null view is stored as given, and equals and hashCode then
        // throw NullPointerException on it.
        jvm.Intrinsics.checkNotNullParameter(file, "file");
        this.file = file;
        this.intoView = shapeableImageView;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadImageFileAction)) {
            return false;
        }
        LoadImageFileAction loadImageFileAction = (LoadImageFileAction) obj;
        return jvm.Intrinsics.areEqual(this.file, loadImageFileAction.file) && this.intoView.equals(loadImageFileAction.intoView);
    }

    @Override
    public final int hashCode() {
        // File hash times 31 plus view hash; for example, hashes 2 and 5 give 2*31 + 5 = 67.
        return this.intoView.hashCode() + (this.file.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "LoadImageFileAction(file=" + this.file + ", intoView=" + this.intoView + ')';
    }
}
