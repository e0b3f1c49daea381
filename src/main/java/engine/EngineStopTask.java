/*
 * Shuts down the native VCE engine as an AsyncTask that mirrors EngineStartTask. onPreExecute
 * stamps the start time, and doInBackground calls sipShutdown and then registers the
 * DummyEngineListener. onPostExecute destroys the native main looper, logs the timing and passes
 * the Boolean result to the callback.
 */
package engine;

import android.os.AsyncTask;

import com.telvafen.sipphone.Logger;
import com.telvafen.vce.BizInterface;
import com.telvafen.vce.audio.NativeLooper;

import app.core2.LogLevel;
import app.imaging.SizedLruCache;
import app.logging.LogWriter;
import app.strings.StringUtils;

import java.util.concurrent.ExecutorService;

public final class EngineStopTask extends AsyncTask {
    public static final String TAG = StringUtils.concat(EngineBuilder.TAG, ".StopOperation");
    public final EngineResultHandler callback;
    public final DummyEngineListener dummyListener;
    public final ExecutorService executor;
    public final Logger logger;
    public final SizedLruCache stopwatch;

    public EngineStopTask(ExecutorService executorService, Logger log, DummyEngineListener dummyEngineListener, EngineResultHandler callback) {
        this.executor = executorService;
        this.logger = log;
        this.dummyListener = dummyEngineListener;
        this.callback = callback;
        this.stopwatch = new SizedLruCache("engine stop");
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        if (this.logger.level.compareTo(LogLevel.Debug) <= 0) {
            this.logger.compositeSink.log(LogLevel.Debug, TAG, "VCE shutdown start");
        }
        boolean shutdown = BizInterface.sipShutdown();
        // Registered whatever sipShutdown returned, so any engine callback arriving after shutdown
        // reaches a listener that only logs instead of the real one.
        BizInterface.registerEngineListener(this.dummyListener);
        if (this.logger.level.compareTo(LogLevel.Debug) <= 0) {
            this.logger.compositeSink.log(LogLevel.Debug, TAG, "VCE shutdown end, result=" + shutdown);
        }
        return Boolean.valueOf(shutdown);
    }

    @Override
    public final void onPostExecute(Object obj) {
        Boolean bool = (Boolean) obj;
        // The looper is destroyed on the main thread only after sipShutdown has returned, pairing
        // with createMainLooper in EngineStartTask.onPreExecute.
        NativeLooper.Companion.destroyMainLooper();
        SizedLruCache sizedLruCache = this.stopwatch;
        // End timestamp goes into size; the start was written to maxSize in onPreExecute, and
        // describe() reports the pair.
        sizedLruCache.size = System.currentTimeMillis();
        if (this.logger.level.compareTo(LogLevel.Info) <= 0) {
            LogWriter logWriter = this.logger.compositeSink;
            String str = TAG;
            logWriter.log(LogLevel.Info, str, sizedLruCache.describe());
        }
        this.callback.invoke(bool);
    }

    @Override
    public final void onPreExecute() {
        SizedLruCache sizedLruCache = this.stopwatch;
        sizedLruCache.maxSize = System.currentTimeMillis();
    }
}
