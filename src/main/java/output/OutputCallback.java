package output;

import imaging.ImageSurface;

/** Told that the image reader has an image ready to be taken. */
public interface OutputCallback {
    void onImageAvailable(ImageSurface reader);
}
