/*
 * Owns a ToneGenerator and a single-thread executor, both held in Lazy fields built from
 * SingletonFactory. stop() checks for the main thread. Off it, the call is only reported through
 * ReportLog and still proceeds, posting a task that runs on the executor's one thread in
 * submission order.
 */
package app.audio;

import android.os.Looper;

import app.diagnostics.ReportLog;

import java.util.concurrent.ExecutorService;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class TonePlayer {
    public static final String TAG;
    public boolean isStarted;
    public final Lazy toneGenerator;
    public final Lazy executor;

    static {
        String str = "3CXPhone.";
        str = str.concat("TonePlayer");
        TAG = str;
    }

    public TonePlayer() {
        this.toneGenerator = android.support.v4.media.session.i.v(SingletonFactory.TONE_FACTORY);
        this.executor = android.support.v4.media.session.i.v(SingletonFactory.EXECUTOR_FACTORY);
    }

    public final void stop() {
        String str = TAG;
        Intrinsics.checkNotNullParameter(str, "tag");
        if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            ReportLog.report(str, "must run on the main thread");
        }
        ((ExecutorService) this.executor.getValue()).execute(new androidx.lifecycle.h0_2(24, this));
    }
}
