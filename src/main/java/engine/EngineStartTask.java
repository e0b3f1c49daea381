/*
 * Starts the native VCE engine as an AsyncTask. onPreExecute stamps the start time and creates the
 * native main looper. doInBackground pushes the engine, video, logo and audio settings into the
 * static BizInterface and NativeAudioStreams and only then calls sipInitialize; the real listener
 * is registered only if that succeeds. onPostExecute stamps the end time, logs the timing and
 * hands the Boolean result to the callback. EngineStopTask is the counterpart that destroys the
 * looper and swaps the listener.
 */
package engine;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.AsyncTask;

import com.google.android.material.internal.z;
import com.telvafen.sipphone.Logger;
import com.telvafen.vce.BizInterface;
import com.telvafen.vce.IEngineListener;
import com.telvafen.vce.audio.NativeAudioStreams;
import com.telvafen.vce.audio.NativeLooper;

import app.call.EngineConfig;
import app.call.VideoCodecs;
import app.core2.LogLevel;
import app.imaging.SizedLruCache;
import app.logging.LogWriter;
import app.strings.StringUtils;

import java.util.concurrent.ExecutorService;

public final class EngineStartTask extends AsyncTask {
    public static final String TAG = StringUtils.concat(EngineBuilder.TAG, ".StartOperation");
    public final EngineResultHandler callback;
    public final AudioOptions config;
    public final EngineConfig engineConfig;
    public final IEngineListener engineListener;
    public final ExecutorService executor;
    public final z hardwareParams;
    public final Bitmap logo;
    public final Logger logger;
    /**
     * Used as a stopwatch: onPreExecute writes the start time into maxSize, and onPostExecute
     * writes the end time into size before its describe() text is logged.
     */
    public final SizedLruCache stopwatch;

    public EngineStartTask(ExecutorService executorService, AudioOptions config, z hardwareParams, Bitmap logo, EngineConfig config2, IEngineListener engineListener, Logger log, EngineResultHandler callback) {
        this.executor = executorService;
        this.config = config;
        this.hardwareParams = hardwareParams;
        this.logo = logo;
        this.engineConfig = config2;
        this.engineListener = engineListener;
        this.logger = log;
        this.callback = callback;
        this.stopwatch = new SizedLruCache("engine start");
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        Logger logger = this.logger;
        LogWriter logWriter = logger.compositeSink;
        // The level check comes first so the message is built only when Debug is at or after
        // logger.level in LogLevel's order; the same guard wraps every log call here.
        if (logger.level.compareTo(LogLevel.Debug) <= 0) {
            logWriter.log(LogLevel.Debug, TAG, "VCE initialize start");
        }
        EngineConfig engineConfig = this.engineConfig;
        BizInterface.setGlobalUserAgent(engineConfig.userAgent);
        BizInterface.setSipPort(engineConfig.sipPort);
        BizInterface.setEchoCancellation(engineConfig.isEchoCancellation, 200);
        BizInterface.setAudioSubsystem(engineConfig.audioSubsystem);
        BizInterface.setVad(engineConfig.isVad);
        BizInterface.setMicGain(engineConfig.micGain);
        // Video enable, frame rate, bandwidth and encoder resolution are fixed values here, not
        // read from EngineConfig.
        BizInterface.setVideoEnabled(true);
        BizInterface.setEncoderFramesPerSec(20);
        BizInterface.setEncoderBandwidth(512000);
        BizInterface.setLogging(engineConfig.logging);
        BizInterface.setPlayBusyTone(engineConfig.playBusyTone);
        BizInterface.useTunnelOnly(engineConfig.useTunnelOnly);
        BizInterface.enableTunnelTracing(engineConfig.enableTunnelTracing);
        BizInterface.enableVceTracing(engineConfig.enableVceTracing);
        BizInterface.setEncoderResolution(480, 640);
        // Logo frame: grey background with the logo scaled to full width and centred vertically
        Bitmap bitmap = Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawARGB(255, 55, 55, 55);
        float width = bitmap.getWidth() * 1.0f;
        Bitmap logo = this.logo;
        // Scale fits the logo's width to the 480-pixel frame and keeps its aspect ratio. For
        // example, a 240x60 logo gets scale 2.0 and is drawn 120 tall, spanning 260 to 380 around
        // centerY 320. A logo taller than 640/scale is clipped by the canvas, and logo must be
        // non-null.
        float scale = width / logo.getWidth();
        float centerY = 640 / 2.0f;
        canvas.drawBitmap(logo, null,
                new RectF(0.0f, centerY - logo.getHeight() * scale / 2.0f, 480, logo.getHeight() * scale / 2.0f + centerY),
                null);
        // 480 * 640 = 307200 ints, one ARGB pixel each. The buffer size, the stride 480 and the
        // setLogoImage dimensions must change together with the bitmap size.
        int[] pixels = new int[307200];
        bitmap.getPixels(pixels, 0, 480, 0, 0, 480, 640);
        BizInterface.setLogoImage(pixels, 480, 640);
        z hardwareParams = this.hardwareParams;
        // The three fields of hardwareParams are passed straight through in order, without
        // interpretation.
        BizInterface.setHardwareParams(hardwareParams.a, hardwareParams.b, hardwareParams.c);
        VideoCodecs videoCodecs = engineConfig.videoCodecs;
        boolean h264 = videoCodecs.h264;
        boolean vp8 = videoCodecs.vp8;
        // The argument order is vp9, h264, vp8; the two locals only fetch values and do not change
        // that order.
        BizInterface.setVideoCodecs(videoCodecs.vp9, h264, vp8);
        NativeAudioStreams.Companion companion = NativeAudioStreams.Companion;
        AudioOptions audioOptions = this.config;
        // NativeAudioStreams settings come from AudioOptions rather than EngineConfig and are also
        // applied before sipInitialize.
        companion.setLogging(audioOptions.logging);
        companion.setLoggingThreshold(audioOptions.loggingThreshold);
        companion.setAcousticEchoCanceler(audioOptions.acousticEchoCanceler);
        companion.setNoiseSuppressor(audioOptions.noiseSuppressor);
        companion.setAutomaticGainControl(audioOptions.automaticGainControl);
        companion.enableOboeQuirksManager(audioOptions.oboeQuirksManager);
        // sipInitialize alone decides success; its boolean becomes the task result and reaches
        // onPostExecute boxed.
        boolean initialized = BizInterface.sipInitialize();
        if (initialized) {
            // Registering only on success means a failed start leaves whichever listener was
            // registered before, such as the dummy one a previous stop installed.
            BizInterface.registerEngineListener(this.engineListener);
        }
        if (logger.level.compareTo(LogLevel.Debug) <= 0) {
            logWriter.log(LogLevel.Debug, TAG, "VCE initialize end, result=" + initialized);
        }
        return initialized;
    }

    @Override
    public final void onPostExecute(Object obj) {
        Boolean bool = (Boolean) obj;
        SizedLruCache sizedLruCache = this.stopwatch;
        // Runs on the main thread after doInBackground returns. Because the start stamp was also
        // taken on the main thread, the logged span covers executor queueing as well as the
        // background work.
        sizedLruCache.size = System.currentTimeMillis();
        if (this.logger.level.compareTo(LogLevel.Info) <= 0) {
            LogWriter logWriter = this.logger.compositeSink;
            String str = TAG;
            logWriter.log(LogLevel.Info, str, sizedLruCache.describe());
        }
        // The callback gets the Boolean from doInBackground; AsyncTask calls onCancelled instead
        // of this method for a cancelled task, so the callback is then not invoked.
        this.callback.invoke(bool);
    }

    @Override
    public final void onPreExecute() {
        SizedLruCache sizedLruCache = this.stopwatch;
        sizedLruCache.maxSize = System.currentTimeMillis();
        // Creates the native main looper on the main thread before any background work;
        // EngineStopTask destroys it in its onPostExecute.
        NativeLooper.Companion.createMainLooper();
    }
}
