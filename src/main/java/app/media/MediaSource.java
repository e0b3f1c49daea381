package app.media;

import app.image.ImageSource;

/** An image source that points at media: a preview URL or a stored file. */
public abstract class MediaSource extends ImageSource {
    public MediaSource(int unused) {
        super(unused);
    }
}
