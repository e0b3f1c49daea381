/*
 * Turns TextureView surface callbacks into values on a BehaviorSubject of Optional<Surface>. When
 * the texture becomes available or changes size, a Surface wrapping it is pushed; when it is
 * destroyed, an empty Optional is pushed. Subscribers therefore always see the newest surface or
 * its absence.
 */
package app.core2;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

import com.telvafen.sipphone.Logger;

import java.util.Optional;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

public final class SurfaceStateListener implements TextureView.SurfaceTextureListener {
    public final Logger logger;
    public final String tag;
    /**
     * Supplied by the caller, who reads the surface values from it.
     */
    public final BehaviorSubject surfaceStream;

    public SurfaceStateListener(Logger logger, String tag, BehaviorSubject surfaceStream) {
        this.logger = logger;
        this.tag = tag;
        this.surfaceStream = surfaceStream;
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureAvailable(SurfaceTexture surface, int i, int i2) {
        Intrinsics.checkNotNullParameter(surface, "surface");
        LogLevel logLevel = LogLevel.Debug;
        Logger logger = this.logger;
        LogLevel logLevel2 = logger.level;
        if (logLevel2.compareTo(logLevel) <= 0) {
            logger.compositeSink.write(logLevel, this.tag, "surface " + surface + " created");
        }
        // Each call wraps the texture in a new Surface object.
        this.surfaceStream.onNext(Optional.of(new Surface(surface)));
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        Intrinsics.checkNotNullParameter(surface, "surface");
        LogLevel logLevel = LogLevel.Debug;
        Logger logger = this.logger;
        LogLevel logLevel2 = logger.level;
        if (logLevel2.compareTo(logLevel) <= 0) {
            logger.compositeSink.write(logLevel, this.tag, "surface " + surface + " destroyed");
        }
        // Returning true tells TextureView to release the SurfaceTexture itself after this
        // callback, so no drawing into it should follow the empty value.
        this.surfaceStream.onNext(Optional.ofNullable(null));
        return true;
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surface, int i, int i2) {
        Intrinsics.checkNotNullParameter(surface, "surface");
        LogLevel logLevel = LogLevel.Debug;
        Logger logger = this.logger;
        LogLevel logLevel2 = logger.level;
        if (logLevel2.compareTo(logLevel) <= 0) {
            logger.compositeSink.write(logLevel, this.tag, "surface " + surface + " changed");
        }
        // A size change also emits a new Surface, so subscribers bind again even though the
        // texture is the same object.
        this.surfaceStream.onNext(Optional.of(new Surface(surface)));
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureUpdated(SurfaceTexture surface) {
        // Per-frame updates are not forwarded; only the null check runs.
        Intrinsics.checkNotNullParameter(surface, "surface");
    }
}
