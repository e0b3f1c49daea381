/*
 * Turns a bitmap into JPEG bytes no larger than sizeLimit and returns a Pair of an Optional byte
 * array and the Size of the encoded image. It first binary-searches JPEG quality between 15 and
 * 100 on the full-size bitmap, keeping the best output that fits. If nothing fits, it shrinks the
 * dimensions to 70% at quality 15, up to ten times. Each attempt is logged through the optimizer's
 * logger, and the Optional is empty when no attempt fits.
 */
package app.imaging;

import android.graphics.Bitmap;
import android.util.Size;

import com.telvafen.sipphone.Logger;

import app.core2.LogLevel;
import app.core2.ValueUtils;
import app.common.AppFormatting;

import app.errors.ExceptionFormatter;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;

import java.io.ByteArrayOutputStream;
import java.util.Optional;
import java.util.concurrent.Callable;

public final class ImageCompressTask implements Callable {
    public final ImageOptimizer optimizer;
    public final Bitmap srcBitmap;
    /**
     * A byte count, compared directly against ByteArrayOutputStream.size().
     */
    public final long sizeLimit;
    public final String uri;

    public ImageCompressTask(ImageOptimizer imageOptimizer, Bitmap bitmap, long sizeLimit, String uri) {
        this.optimizer = imageOptimizer;
        this.srcBitmap = bitmap;
        this.sizeLimit = sizeLimit;
        this.uri = uri;
    }

    @Override
    public final Object call() {
        ImageOptimizer imageOptimizer = this.optimizer;
        Bitmap bitmap = this.srcBitmap;
        // A null source bitmap throws here, before any compression.
        Intrinsics.checkNotNullParameter(bitmap, "$srcBitmap");
        String uri = this.uri;
        // Kept under its own name because the resize phase reuses this buffer; that phase runs
        // only when the search kept no output.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        ByteArrayOutputStream currentStream = byteArrayOutputStream;
        // Quality starts at 100 and moves by a step that halves before each move: 50, 25, 12, 6,
        // 3, 1, 0. For example, 100 too big goes to 50; 50 fits goes to 75; 75 too big goes to 63;
        // 63 fits goes to 69; then 66 and 67.
        int step = 100;
        int quality = 100;
        ByteArrayOutputStream bestStream = null;
        String tag;
        long sizeLimit;
        Logger logger;
        Optional result;
        // binary search for the highest JPEG quality that still fits the size limit
        while (true) {
            tag = ImageOptimizer.TAG;
            sizeLimit = this.sizeLimit;
            logger = imageOptimizer.log;
            if (step >= 1) {
                // Reset so the measured size covers only this attempt's output.
                currentStream.reset();
                // A failed compress ends the search with the best output so far; if that is empty,
                // the resize phase runs next.
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, quality, currentStream)) {
                    LogLevel logLevel = LogLevel.Warning;
                    if (logger.level.compareTo(logLevel) <= 0) {
                        String message = "failed to compress `" + uri + "` with " + quality + "%";
                        logger.compositeSink.write(logLevel, tag, message);
                    }
                    result = Optional.ofNullable(bestStream != null ? bestStream.toByteArray() : null);
                    Intrinsics.checkNotNullExpressionValue(result, "ofNullable(...)");
                    break;
                }
                long size = currentStream.size();
                LogLevel logLevel = LogLevel.Debug;
                if (logger.level.compareTo(logLevel) <= 0) {
                    kotlin.Lazy formatterLazy = AppFormatting.formatterLazy;
                    String formattedSize = AppFormatting.formatSize(size);
                    String exactSize;
                    // The exact byte count is added in parentheses only above 1024 bytes, where
                    // the formatted size alone is less precise.
                    if (size > 1024L) {
                        exactSize = "(" + size + "b)";
                    } else {
                        exactSize = "";
                    }
                    String message = "compressed \"" + uri + "\" with " + quality + "% quality: " + formattedSize + " " + exactSize;
                    logger.compositeSink.write(logLevel, tag, message);
                }
                // Once step reaches 0, the next pass fails the step >= 1 test and the loop exits
                // with bestStream.
                step /= 2;
                if (size > sizeLimit) {
                    // At the floor of 15 and still too large, the search stops; if no quality
                    // fitted, bestStream is still null and the result is empty.
                    if (quality != 15) {
                        quality -= step;
                        if (quality < 15) {
                            quality = 15;
                        }
                        continue;
                    }
                } else {
                    if (bestStream == null) {
                        // The second buffer is created only on the first fit, sized to that
                        // output.
                        bestStream = new ByteArrayOutputStream(currentStream.size());
                    }
                    if (quality != 100) {
                        quality += step;
                        // Swapping keeps the fitting output in bestStream while the next attempt
                        // writes into the other buffer, so no bytes are copied between attempts.
                        ByteArrayOutputStream swapStream = currentStream;
                        currentStream = bestStream;
                        bestStream = swapStream;
                        continue;
                    }
                    // Full quality fitting on the first try needs no search; its output is used as
                    // is.
                    bestStream = currentStream;
                }
            }
            result = Optional.ofNullable(bestStream != null ? bestStream.toByteArray() : null);
            Intrinsics.checkNotNullExpressionValue(result, "ofNullable(...)");
            break;
        }
        // These stay the source dimensions unless a resized attempt succeeds.
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (!result.isPresent()) {
            // shrink the dimensions step by step at the lowest quality until the image fits
            int scaledWidth = bitmap.getWidth();
            int scaledHeight = bitmap.getHeight();
            int attempt = 0;
            Triple resized;
            while (true) {
                attempt++;
                if (attempt <= 10) {
                    // Integer arithmetic scales each side to 70%; for example, 1000x800 becomes
                    // 700x560, then 490x392.
                    scaledWidth = scaledWidth * 7 / 10;
                    scaledHeight = scaledHeight * 7 / 10;
                    // A side that rounds down to 0 ends resizing with a warning and no result.
                    if (scaledWidth != 0 && scaledHeight != 0) {
                        // Scaling is done without filtering.
                        Bitmap createScaledBitmap = Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, false);
                        Intrinsics.checkNotNullExpressionValue(createScaledBitmap, "createScaledBitmap(...)");
                        boolean compress;
                        try {
                            byteArrayOutputStream.reset();
                            compress = createScaledBitmap.compress(Bitmap.CompressFormat.JPEG, 15, byteArrayOutputStream);
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } finally {
                                try {
                                    createScaledBitmap.recycle();
                                } catch (Throwable recycleError) {
                                    LogLevel logLevel = LogLevel.Error;
                                    if (logger.level.compareTo(logLevel) <= 0) {
                                        String message = ExceptionFormatter.format(recycleError, "failed to recycle bitmap", false);
                                        logger.compositeSink.write(logLevel, tag, message);
                                    }
                                }
                            }
                        }
                        // The bytes are already in the stream, so the scaled bitmap can be
                        // recycled before its size is checked.
                        if (compress) {
                            try {
                                createScaledBitmap.recycle();
                            } catch (Throwable th) {
                                LogLevel logLevel = LogLevel.Error;
                                if (logger.level.compareTo(logLevel) <= 0) {
                                    String message = ExceptionFormatter.format(th, "failed to recycle bitmap", false);
                                    logger.compositeSink.write(logLevel, tag, message);
                                }
                            }
                            long resizedSize = byteArrayOutputStream.size();
                            LogLevel logLevel = LogLevel.Debug;
                            if (logger.level.compareTo(logLevel) <= 0) {
                                kotlin.Lazy formatterLazy = AppFormatting.formatterLazy;
                                String formattedSize = AppFormatting.formatSize(resizedSize);
                                String exactSize;
                                if (resizedSize > 1024L) {
                                    exactSize = " (" + resizedSize + "b)";
                                } else {
                                    exactSize = "";
                                }
                                String message = "resized \"" + uri + "\" with 15% quality, dimensions [" + scaledWidth + "; "
                                        + scaledHeight + "]: " + formattedSize + exactSize;
                                logger.compositeSink.write(logLevel, tag, message);
                            }
                            // A fitting result keeps its bytes and scaled dimensions; otherwise
                            // the loop tries a smaller size.
                            if (resizedSize <= sizeLimit) {
                                resized = new Triple(byteArrayOutputStream.toByteArray(), scaledWidth, scaledHeight);
                                break;
                            }
                            continue;
                        }
                        // Reached when compress returned false: the bitmap is recycled, a warning
                        // is logged below, and resizing stops.
                        try {
                            createScaledBitmap.recycle();
                        } catch (Throwable th) {
                            LogLevel logLevel = LogLevel.Error;
                            if (logger.level.compareTo(logLevel) <= 0) {
                                String message = ExceptionFormatter.format(th, "failed to recycle bitmap", false);
                                logger.compositeSink.write(logLevel, tag, message);
                            }
                        }
                    }
                    LogLevel logLevel = LogLevel.Warning;
                    if (logger.level.compareTo(logLevel) <= 0) {
                        String message = ValueUtils.appendIntAndClose(new StringBuilder("failed to compress `").append(uri)
                                .append("` with 15%, dimensions [").append(scaledWidth).append("; "), scaledHeight, "]");
                        logger.compositeSink.write(logLevel, tag, message);
                    }
                }
                // Also reached after ten attempts without a fit, and in that case no warning is
                // logged.
                resized = null;
                break;
            }
            // Only a successful resize replaces the bytes and reported dimensions; otherwise the
            // empty Optional and the source size are returned.
            if (resized != null) {
                byte[] resizedBytes = (byte[]) resized.getFirst();
                width = ((Number) resized.getSecond()).intValue();
                height = ((Number) resized.getThird()).intValue();
                result = Optional.of(resizedBytes);
                Intrinsics.checkNotNullExpressionValue(result, "of(...)");
            }
        }
        Size dimensions = new Size(width, height);
        return new Pair(result, dimensions);
    }
}
