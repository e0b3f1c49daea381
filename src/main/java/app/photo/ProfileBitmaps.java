/*
 * Renders a round profile placeholder. The anonymous-person drawable is turned into a bitmap, then
 * masked to a circle of the requested size on a transparent square. The method logs at verbose
 * level first, then rasterizes, then masks.
 */
package app.photo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.util.Log;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.hms.R;

import app.core2.AppLog;
import app.core2.LogLevel;

import kotlin.jvm.internal.Intrinsics;

public abstract class ProfileBitmaps {

    public static final a6.r_2 sharedHelper = new a6.r_2(1);

    /**
     * size is both the width and the height in pixels. Bitmap.createBitmap rejects a zero or
     * negative size with IllegalArgumentException.
     */
    public static Bitmap createCircleBitmap(Context context, int size) {
        Intrinsics.checkNotNullParameter(context, "context");
        Logger defaultLogger = AppLog.logger;
        String tag = ProfilePictureService.logTag;
        LogLevel level = LogLevel.Verbose;
        // Logs only if the global minimum level admits Verbose. When a Logger is installed, its
        // own minimum must admit it too; otherwise the message goes straight to android Log at
        // priority 2 (VERBOSE).
        if (AppLog.minLevel.compareTo(level) <= 0) {
            Logger logger = AppLog.logger;
            if (logger != null) {
                if (logger.minLevel.compareTo(level) <= 0) {
                    String message = a2.e_2.d("createBitmapCircled, ", size, "x", size, " pixels");
                    logger.writer.write(level, tag, message);
                }
            } else {
                Log.println(2, tag, a2.e_2.d("createBitmapCircled, ", size, "x", size, " pixels"));
            }
        }

        Drawable drawable = w4.a_2.q(context, R.drawable.anonymous_no_person);
        Bitmap bitmap = null;
        // A BitmapDrawable keeps its own pixel size and is not scaled to size. A vector drawable
        // is drawn into a fresh size×size bitmap, and any other type is rejected.
        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
            Intrinsics.checkNotNull(bitmap);
        } else if ((drawable instanceof androidx.vectordrawable.graphics.drawable.VectorDrawableCompat) || (drawable instanceof VectorDrawable)) {
            bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, size, size);
            drawable.draw(canvas);
        } else {
            throw new IllegalArgumentException("unsupported drawable type");
        }
        Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(output, "createBitmap(...)");
        Canvas canvas2 = new Canvas(output);
        Paint paint = new Paint();
        Rect bounds = new Rect(0, 0, size, size);
        paint.setAntiAlias(true);
        // Clears to transparent and paints an opaque disc. With SRC_IN, the next draw keeps bitmap
        // pixels only inside the disc, so the corners stay transparent.
        canvas2.drawARGB(0, 0, 0, 0);
        // Centre and radius are half the side: size 96 gives a circle at (48, 48) with radius 48,
        // and size 97 gives 48.5.
        float width = size / 2.0F;
        canvas2.drawCircle(width, width, width, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // The source and destination rects are equal, so the top-left size×size area is copied
        // unscaled.
        canvas2.drawBitmap(bitmap, bounds, bounds, paint);
        return output;
    }

}
