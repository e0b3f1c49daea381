/*
 * Decodes the image behind a content URI into a Bitmap and returns it as an RxJava Single when
 * get() is called. The stream is decoded synchronously, downsampled when targetDensity exceeds
 * 4096, and closed before get() returns or throws. The bitmap gets the screen density. With an
 * identity matrix it is wrapped directly; otherwise a BitmapMatrixTask applies the matrix on the
 * background scheduler and a DialerBackgroundTask runs when that Single finishes. An unopenable
 * URI or undecodable data ends in a LocalizedException carrying the message in the user's locale
 * and in US English.
 */
package app.imaging;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.SchedulerProvider;
import com.telvafen.sipphone.dialer.DialerBackgroundTask;
import com.telvafen.sipphone.hms.R;
import com.telvafen.util.LocalizedException;

import app.core2.LogLevel;
import io.reactivex.rxjava3.functions.Supplier;
import io.reactivex.rxjava3.core.Single;
import id.CompletableWrapper;
import res.ResourceStrings;
import support.Closeables;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Locale;

/**
 * Lazy Supplier: nothing is read until get() runs, and each call reopens and decodes the URI
 * again.
 */
public final class ImageDecodeTask implements Supplier {
    public final Context context;
    public final Uri uri;
    /**
     * Source size compared against the 4096 limit; at or below it the image is decoded at full
     * resolution.
     */
    public final int targetDensity;
    public final BitmapLoader loader;
    public final Matrix matrix;
    public final String fileName;

    public ImageDecodeTask(Context context2, Uri uri2, int i, BitmapLoader bitmapLoader, Matrix matrix2, String str) {
        this.context = context2;
        this.uri = uri2;
        this.targetDensity = i;
        this.loader = bitmapLoader;
        this.matrix = matrix2;
        this.fileName = str;
    }

    @Override
    public final Object get() {
        try {
            Context context = this.context;
            Uri uri = this.uri;
            BitmapLoader loader = this.loader;
            Matrix matrix = this.matrix;
            String fileName = this.fileName;
            InputStream stream = context.getContentResolver().openInputStream(uri);
            if (stream != null) {
                String tag = BitmapLoader.logTag;
                int size = this.targetDensity;
                Logger logger = loader.logger;
                Single result;
                try {
                    BitmapFactory.Options options;
                    if (size > 4096) {
                        if (logger.level.compareTo(LogLevel.Debug) <= 0) {
                            logger.backend.write(LogLevel.Debug, tag, "loading image \"" + fileName + "\" scaled from " + size + " to 4096");
                        }
                        // Largest power of two that keeps the decoded size at or above 4096
                        int sampleSize = 1;
                        if (size > 4096) {
                            int half = size / 2;
                            // Example: size 10000 gives half 5000, and the loop stops at
                            // sampleSize 2. BitmapFactory decodes at 5000 and then scales by
                            // inTargetDensity/inDensity = 8192/10000, landing at 4096. Size 4097
                            // keeps sampleSize 1 and relies only on the ratio 4096/4097.
                            for (; half / sampleSize >= 4096; sampleSize *= 2) {}
                        }
                        options = new BitmapFactory.Options();
                        options.inSampleSize = sampleSize;
                        options.inDensity = size;
                        options.inTargetDensity = 4096 * sampleSize;
                    } else {
                        if (logger.level.compareTo(LogLevel.Debug) <= 0) {
                            logger.backend.write(LogLevel.Debug, tag, "loading image \"" + fileName + "\" in original resolution " + size);
                        }
                        // Null options make BitmapFactory use its defaults, so there is no
                        // subsampling or density scaling.
                        options = null;
                    }
                    Bitmap bitmap = BitmapFactory.decodeStream(stream, null, options);
                    // decodeStream returns null when the data is not a decodable image. The
                    // message is resolved twice: once in the user's locale and once through a
                    // configuration copy forced to Locale.US.
                    if (bitmap == null) {
                        Object[] args = new Object[0];
                        String string = context.getString(R.string.cannot_open_file, Arrays.copyOf(args, 0));
                        Object[] englishArgs = Arrays.copyOf(args, 0);
                        Configuration configuration = new Configuration(context.getResources().getConfiguration());
                        configuration.setLocale(Locale.US);
                        String englishString = context.createConfigurationContext(configuration).getResources()
                                .getString(R.string.cannot_open_file, Arrays.copyOf(englishArgs, englishArgs.length));
                        throw new LocalizedException(string, englishString, null);
                    }
                    // With the bitmap's density matching the display density, it is drawn one
                    // bitmap pixel per screen pixel instead of being rescaled by density.
                    bitmap.setDensity(context.getResources().getDisplayMetrics().densityDpi);
                    if (matrix.isIdentity()) {
                        if (logger.level.compareTo(LogLevel.Debug) <= 0) {
                            logger.backend.write(LogLevel.Debug, tag, "loaded bitmap \"" + fileName + "\", no rotation needed");
                        }
                        result = Single.just(bitmap);
                    } else {
                        if (logger.level.compareTo(LogLevel.Debug) <= 0) {
                            logger.backend.write(LogLevel.Debug, tag, "loaded bitmap \"" + fileName + "\", rotating");
                        }
                        // The matrix work is deferred into a Single subscribed on the background
                        // scheduler. doFinally runs DialerBackgroundTask with the loader, the
                        // unrotated bitmap and the file name after success, error or disposal.
                        BitmapMatrixTask task = new BitmapMatrixTask(bitmap, 0, matrix);
                        Single source = new CompletableWrapper(4, task);
                        Single scheduled = source.subscribeOn(SchedulerProvider.backgroundScheduler());
                        DialerBackgroundTask callback = new DialerBackgroundTask(loader, bitmap, fileName);
                        result = scheduled.doFinally(callback);
                    }
                } catch (Throwable t) {
                    // Closes the stream with the pending failure before rethrowing, so a failed
                    // decode does not leave it open.
                    Closeables.closeWith(stream, t);
                    throw t;
                }
                // Closing here does not affect the rotation path, because decoding has already
                // finished and the returned Single holds only the bitmap.
                Closeables.closeWith(stream, null);
                return result;
            }
            // Reached when the resolver returns a null stream; it fails with the same cannot-open
            // message as a failed decode.
            Object[] args = new Object[0];
            String string = context.getString(R.string.cannot_open_file, Arrays.copyOf(args, 0));
            Object[] englishArgs = Arrays.copyOf(args, 0);
            Configuration configuration = new Configuration(context.getResources().getConfiguration());
            configuration.setLocale(Locale.US);
            Resources resources = context.createConfigurationContext(configuration).getResources();
            String englishString = ResourceStrings.getString(englishArgs, englishArgs.length, resources, R.string.cannot_open_file, "getString(...)");
            throw new LocalizedException(string, englishString, null);
        } catch (Throwable thrown) {
            // Every failure, including the LocalizedException above, leaves through sneakyThrow
            // unchanged, so subscribers see the original exception type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
