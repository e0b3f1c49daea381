package app.image;

import a0.ImageSourceDescription;

/** The source of a chat image (see EmptyStub, PreviewDrawable, StorageFile). */
public abstract class ImageSource extends ImageSourceDescription {
    public ImageSource(int unused) {
    }
}
