/*
 * Runs the engine's asynchronous start and stop and tracks its status through STOPPED, STARTING,
 * RUNNING and STOPPING. start acts only from STOPPED and stop only from RUNNING; any other call
 * returns silently. Each accepted call builds a task from the builder's dependencies, keeps it
 * until the result handler clears it, and runs it on the builder's executor. The handler later
 * sets the settled status and calls the listener.
 */
package engine;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import app.audio.AudioParametersService;
import app.call.EngineConfig;
import app.core2.LogLevel;
import androidx.appcompat.content.res.AppCompatResources;
import app.dispatch5.SettingsStore;

import com.google.android.material.internal.z;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.hms.R;

import java.util.Objects;
import java.util.concurrent.ExecutorService;

public final class EngineWrapper {
    public EngineConfig config;

    public static final String tag = "3CXPhone.".concat("EngineWrapper");
    public final EngineBuilder taskBuilder;
    /**
     * Receives results; the no-op default drops them until a caller replaces it.
     */
    public EngineListener listener;
    public final Logger logger;
    /**
     * Non-null while a start is in flight; the result handler nulls it on completion.
     */
    public EngineStartTask startTask;
    public EngineState status;
    public EngineStopTask stopTask;

    public EngineWrapper(EngineConfig engineConfig, EngineBuilder engineBuilder, Logger logger) {
        this.config = engineConfig;
        this.taskBuilder = engineBuilder;
        this.logger = logger;
        this.status = EngineState.STOPPED;
        this.listener = new NoOpEngineListener();
    }

    public final void start() {
        Logger logger = this.logger;
        LogLevel logLevel = LogLevel.Debug;
        if (logger.level.compareTo(logLevel) <= 0) {
            String message = "start; engineStatus = " + this.status;
            logger.sink.log(logLevel, tag, message);
        }
        // Calls made while STARTING, RUNNING or STOPPING are ignored; the caller learns the
        // outcome only from whatever callback is pending.
        if (this.status != EngineState.STOPPED) {
            return;
        }
        this.status = EngineState.STARTING;
        // If a previous start task is still referenced, the status still becomes STARTING but no
        // second task is launched.
        if (this.startTask == null) {
            EngineConfig engineConfig = this.config;
            EngineResultHandler engineResultHandler = new EngineResultHandler(this, 0);
            EngineBuilder engineBuilder = this.taskBuilder;
            Drawable drawable = AppCompatResources.getDrawable(engineBuilder.context, R.drawable.logo);
            // Fails with NullPointerException if the logo drawable cannot be loaded.
            Objects.requireNonNull(drawable);
            int intrinsicWidth = drawable.getIntrinsicWidth();
            int intrinsicHeight = drawable.getIntrinsicHeight();
            // render the logo into a bitmap of its intrinsic size
            Bitmap bitmap;
            if (drawable instanceof BitmapDrawable) {
                BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
                if (bitmapDrawable.getBitmap() == null) {
                    throw new IllegalArgumentException("bitmap is null");
                }
                // The drawable's bitmap is reused when it already has the intrinsic size;
                // otherwise a filtered scaled copy is made. Example: a 192x192 bitmap with
                // intrinsic size 96x96 is scaled down to 96x96.
                bitmap = intrinsicWidth == bitmapDrawable.getBitmap().getWidth()
                        && intrinsicHeight == bitmapDrawable.getBitmap().getHeight() ? bitmapDrawable.getBitmap()
                        : Bitmap.createScaledBitmap(bitmapDrawable.getBitmap(), intrinsicWidth, intrinsicHeight, true);
            } else {
                Rect bounds = drawable.getBounds();
                int left = bounds.left;
                int top = bounds.top;
                int right = bounds.right;
                int bottom = bounds.bottom;
                // Other drawables are drawn into a new ARGB_8888 bitmap. Bounds are set to the
                // intrinsic size for the draw and restored afterwards, so the drawable keeps its
                // original layout.
                bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888);
                drawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
                drawable.draw(new Canvas(bitmap));
                drawable.setBounds(left, top, right, bottom);
            }
            AudioParametersService audioParametersService = engineBuilder.audioParametersService;
            // blockingFirst blocks the calling thread until each stream emits its first value, so
            // start does not return before all values are read.
            Object audioConfig = audioParametersService.observeAudioConfig().blockingFirst();
            int intValue = ((Number) audioConfig).intValue();
            Object framesPerBurst = audioParametersService.framesPerBurstSetting().blockingFirst();
            int intValue2 = ((Number) framesPerBurst).intValue();
            Object maxJitterBuffer = audioParametersService.maxJitterBufferSetting().blockingFirst();
            // The three audio values are passed in order: audio config, frames per burst, maximum
            // jitter buffer.
            z audioBufferConfig = new z(intValue, intValue2, ((Number) maxJitterBuffer).intValue());
            SettingsStore settingsStore = engineBuilder.settingsService;
            // Each developer audio setting is read with a default: logging off, threshold 6000,
            // the three processing flags on, quirks manager off.
            Object logging = settingsStore.observeBoolean("settings.dev.audio_dev.logging", false).blockingFirst();
            boolean booleanValue = ((Boolean) logging).booleanValue();
            Object loggingThreshold = settingsStore.observeInt(6000, "settings.dev.audio_dev.logging_threshold").blockingFirst();
            int intValue3 = ((Number) loggingThreshold).intValue();
            Object aec = settingsStore.observeBoolean("settings.dev.audio_dev.aec", true).blockingFirst();
            boolean booleanValue2 = ((Boolean) aec).booleanValue();
            Object ns = settingsStore.observeBoolean("settings.dev.audio_dev.ns", true).blockingFirst();
            boolean booleanValue3 = ((Boolean) ns).booleanValue();
            Object agc = settingsStore.observeBoolean("settings.dev.audio_dev.agc", true).blockingFirst();
            boolean booleanValue4 = ((Boolean) agc).booleanValue();
            Object oboeQuirksManager = settingsStore.observeBoolean("settings.dev.audio_dev.oboe_quirks_manager", false).blockingFirst();
            AudioOptions audioOptions = new AudioOptions(booleanValue, intValue3, booleanValue2, booleanValue3, booleanValue4, ((Boolean) oboeQuirksManager).booleanValue());
            ExecutorService executor = (ExecutorService) engineBuilder.executorLazy.getValue();
            EngineStartTask engineStartTask = new EngineStartTask(executor, audioOptions, audioBufferConfig, bitmap, engineConfig, engineBuilder.engineListener, engineBuilder.logger, engineResultHandler);
            this.startTask = engineStartTask;
            engineStartTask.executeOnExecutor(engineStartTask.executor, new Void[0]);
        }
    }

    public final void stop() {
        Logger logger = this.logger;
        LogLevel logLevel = LogLevel.Debug;
        if (logger.level.compareTo(logLevel) <= 0) {
            String message = "stopAsync; engineStatus = " + this.status;
            logger.sink.log(logLevel, tag, message);
        }
        // Only a RUNNING engine is stopped; calls in any other state return without a callback.
        if (this.status != EngineState.RUNNING) {
            return;
        }
        this.status = EngineState.STOPPING;
        if (this.stopTask == null) {
            EngineResultHandler engineResultHandler = new EngineResultHandler(this, 1);
            EngineBuilder engineBuilder = this.taskBuilder;
            ExecutorService executor = (ExecutorService) engineBuilder.executorLazy.getValue();
            // The stop task gets the builder's dummy listener, not the engine listener the start
            // task receives; results still arrive through the handler.
            EngineStopTask engineStopTask = new EngineStopTask(executor, engineBuilder.logger, engineBuilder.dummyEngineListener, engineResultHandler);
            this.stopTask = engineStopTask;
            engineStopTask.executeOnExecutor(engineStopTask.executor, new Void[0]);
        }
    }
}
