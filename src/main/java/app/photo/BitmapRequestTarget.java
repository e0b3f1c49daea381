/*
 * A FixedSizeTarget whose callbacks turn one bitmap load into a single RxJava result. A loaded
 * bitmap is emitted with onSuccess as a Pair of the bitmap and this target. A failure or a clear
 * is reported with tryOnError as a PrivateException carrying the full URL. Each callback first
 * writes a Debug line tagged with GlideBitmapLoader.LOG_TAG when the logger's level allows it.
 */
package app.photo;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.util.PrivateException;

import app.core2.LogLevel;
import app.core2.ValueUtils;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import app.target.FixedSizeTarget;

public final class BitmapRequestTarget extends FixedSizeTarget
{
    public final BitmapRequestParams params;
    public final io.reactivex.rxjava3.core.SingleEmitter emitter;
    public final Logger log;
    
    public BitmapRequestTarget(final BitmapRequestParams params, final io.reactivex.rxjava3.core.SingleEmitter emitter, final Logger log) {
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(log, "log");
        this.params = params;
        this.emitter = emitter;
        this.log = log;
    }
    
    @Override
    public final void onLoadFailed(final Drawable drawable) {
        final String logTag = GlideBitmapLoader.LOG_TAG;
        final LogLevel logLevel = LogLevel.Debug;
        final Logger log = this.log;
        final int compareTo = log.level.compareTo(logLevel);
        final BitmapRequestParams params = this.params;
        // The message is built and written only when the logger's level compares at or below
        // Debug, so stricter levels skip the string concatenation.
        if (compareTo <= 0) {
            final String message = ValueUtils.concat("onLoadFailed: ", params.fullUrl);
            log.compositeSink.write(logLevel, logTag, message);
        }
        final PrivateException error = new PrivateException(params.fullUrl, new RuntimeException("Failed to load the bitmap"));
        // tryOnError does not throw if the Single has already finished or been disposed, so a late
        // failure after a success is dropped.
        this.emitter.tryOnError(error);
    }
    
    @Override
    public final void onLoadCleared(final Drawable drawable) {
        final String logTag = GlideBitmapLoader.LOG_TAG;
        final LogLevel logLevel = LogLevel.Debug;
        final Logger log = this.log;
        final int compareTo = log.level.compareTo(logLevel);
        final BitmapRequestParams params = this.params;
        if (compareTo <= 0) {
            final String message = ValueUtils.concat("onLoadCleared: ", params.fullUrl);
            log.compositeSink.write(logLevel, logTag, message);
        }
        // A clear is also reported as an error, so a request cleared before any result still ends
        // its subscriber. After a success, the emitter is already done and this error goes
        // nowhere.
        final PrivateException error = new PrivateException(params.fullUrl, new RuntimeException("Interrupted the bitmap loading"));
        this.emitter.tryOnError(error);
    }
    
    @Override
    public final void onResourceReady(final Object o) {
        // The resource is cast to Bitmap, so this target is only usable for bitmap loads.
        final Bitmap bitmap = (Bitmap)o;
        final String logTag = GlideBitmapLoader.LOG_TAG;
        final LogLevel logLevel = LogLevel.Debug;
        final Logger log = this.log;
        if (log.level.compareTo(logLevel) <= 0) {
            final String message = ValueUtils.concat("Successfully loaded the bitmap: ", this.params.fullUrl);
            log.compositeSink.write(logLevel, logTag, message);
        }
        // The target is handed over along with the bitmap so it can be released later.
        final Pair result = new Pair(bitmap, this);
        this.emitter.onSuccess(result);
    }
}
