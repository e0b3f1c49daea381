/*
 * Bridges a SurfaceHolder's lifecycle callbacks into a BehaviorSubject, so subscribers get the
 * current surface state at once and later changes as they happen; each change is also logged at
 * Debug level.
 */
package app.core2;

import android.view.SurfaceHolder;

import com.telvafen.sipphone.Logger;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.Optional;

/**
 * Publishes the SurfaceView's surface (the remote video) into surfaceStream: a present Optional
 * while the surface exists, an empty one after it is destroyed.
 */
public final class SurfaceCallback implements SurfaceHolder.Callback {
    public final Logger logger;
    public final String tag;
    /**
     * A BehaviorSubject replays its last Optional to new subscribers, so one that subscribes after
     * creation still gets the live surface.
     */
    public final BehaviorSubject surfaceStream;

    public SurfaceCallback(Logger logger, String tag, BehaviorSubject surfaceStream) {
        this.logger = logger;
        this.tag = tag;
        this.surfaceStream = surfaceStream;
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        // The level check skips building the message string when Debug output is filtered out.
        if (logger.level.compareTo(LogLevel.Debug) <= 0) {
            logger.compositeSink.write(LogLevel.Debug, tag, "surface " + holder.getSurface() + " created");
        }
        surfaceStream.onNext(Optional.of(holder.getSurface()));
    }

    /**
     * Size or format changes are not forwarded; the same surface stays published.
     */
    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        if (logger.level.compareTo(LogLevel.Debug) <= 0) {
            logger.compositeSink.write(LogLevel.Debug, tag, "surface " + holder.getSurface() + " destroyed");
        }
        // Emitting empty instead of completing keeps the stream open for a later surfaceCreated.
        surfaceStream.onNext(Optional.empty());
    }
}
