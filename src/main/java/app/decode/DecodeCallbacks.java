package app.decode;

import android.graphics.Bitmap;

import app.bitmap.BitmapCallback;

/** The callbacks of an image decode (Glide's downsampler): bounds read, then the decoded bitmap. */
public interface DecodeCallbacks {
    void onDecodeComplete(Bitmap bitmap, BitmapCallback bitmapCallback);

    void onObtainBounds();
}
