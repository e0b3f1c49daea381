package app.photo;

import io.reactivex.rxjava3.core.Single;

public interface BitmapSource
{
    // Uses false for the flag when its bit is set in the defaults mask.
    static Single requestBitmap$default(final BitmapSource bitmapSource, final String relativeUrl, final int timeoutSeconds, final boolean skipDownload, final int defaultsMask) {
        final boolean skip = (defaultsMask & 0x10) != 0 ? false : skipDownload;
        // Size is always -1, and the source must be a ProfilePictureService or the cast throws.
        return ((ProfilePictureService)bitmapSource).requestPicture(relativeUrl, timeoutSeconds, -1, skip);
    }
}
