package app.bitmap;

import android.graphics.Bitmap;

/** Takes back a bitmap the decode no longer needs (Glide's bitmap pool put). */
public interface BitmapCallback {
    void deliver(Bitmap bitmap);
}
