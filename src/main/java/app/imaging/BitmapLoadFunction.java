/*
 * Measures an image behind a content Uri and works out the transform that shows it upright. It
 * reads the stream twice: first decoding only the bounds, then reading the EXIF orientation. It
 * returns an Optional of the size paired with a Matrix, or empty when no dimensions could be
 * decoded.
 */
package app.imaging;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.util.Size;

import androidx.exifinterface.media.ExifInterface;

import app.core2.LogLevel;

import com.telvafen.sipphone.Logger;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.Optional;
import java.util.concurrent.Callable;

import kotlin.Pair;
import kotlin.io.CloseableKt;

/**
 * Reads an image's pixel size and the matrix that shows it upright (from its EXIF orientation)
 * without decoding the pixels. Empty when the data is no image that can be decoded.
 */
public final class BitmapLoadFunction implements Callable {
    public final BitmapLoader loader;
    public final Context context;
    public final Uri uri;

    public BitmapLoadFunction(BitmapLoader loader, Context context, Uri uri) {
        this.loader = loader;
        this.context = context;
        this.uri = uri;
    }

    @Override
    public Object call() throws Exception {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only outWidth and outHeight are filled; no pixel memory is allocated.
        options.inJustDecodeBounds = true;
        InputStream stream = open();
        try {
            BitmapFactory.decodeStream(stream, null, options);
        } finally {
            CloseableKt.closeFinally(stream, null);
        }
        // Non-positive bounds mean the decoder could not read the data, so EXIF is not attempted.
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return Optional.empty();
        }
        int orientation;
        // The first stream was consumed by the decoder, so a fresh one is needed for EXIF.
        stream = open();
        try {
            // A missing tag reads as normal, which falls to the default case and leaves the
            // identity matrix.
            orientation = new ExifInterface(stream).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        } finally {
            CloseableKt.closeFinally(stream, null);
        }
        Matrix matrix = new Matrix();
        // EXIF orientations 2..8: mirrored and rotated variants of the upright image.
        switch (orientation) {
            case 2:
                // A horizontal mirror.
                matrix.setScale(-1.0F, 1.0F);
                break;
            case 3:
                matrix.setRotate(180.0F);
                break;
            case 4:
                matrix.setRotate(180.0F);
                // postScale runs after the rotation, so 180° plus a mirror gives a vertical flip.
                matrix.postScale(-1.0F, 1.0F);
                break;
            case 5:
                matrix.setRotate(90.0F);
                // 90° then a mirror: a transpose.
                matrix.postScale(-1.0F, 1.0F);
                break;
            case 6:
                matrix.setRotate(90.0F);
                break;
            case 7:
                matrix.setRotate(-90.0F);
                // -90° then a mirror: a transverse.
                matrix.postScale(-1.0F, 1.0F);
                break;
            case 8:
                matrix.setRotate(-90.0F);
                break;
            default:
                break;
        }
        Logger logger = this.loader.log;
        // The message is built only when the logger's level is at or before Debug in LogLevel's
        // order.
        if (logger.level.compareTo(LogLevel.Debug) <= 0) {
            logger.compositeSink.log(LogLevel.Debug, BitmapLoader.TAG, "bounds of " + this.uri + ": " + options.outWidth + "x" + options.outHeight + ", orientation " + orientation);
        }
        // The size is as stored, not swapped for the 90° orientations 5 to 8.
        return Optional.of(new Pair(new Size(options.outWidth, options.outHeight), matrix));
    }

    private InputStream open() throws FileNotFoundException {
        InputStream stream = this.context.getContentResolver().openInputStream(this.uri);
        // openInputStream can return null; turning that into an exception means call never decodes
        // null.
        if (stream == null) {
            throw new FileNotFoundException(this.uri.toString());
        }
        return stream;
    }
}
