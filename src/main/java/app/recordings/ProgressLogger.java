/*
 * Shared stateless consumer that logs each numeric download progress value at debug level as
 * "progress - N%" under the download presenter's tag.
 */
package app.recordings;

import android.util.Log;

import app.core2.AppLog;
import app.core2.LogLevel;

import com.telvafen.sipphone.Logger;

public final class ProgressLogger implements io.reactivex.rxjava3.functions.Consumer {
    public static final ProgressLogger instance;

    static {
        instance = new ProgressLogger();
    }

    @Override
    public final void accept(Object obj) {
        final int intValue = ((Number) obj).intValue();
        final Logger logger = AppLog.logger;
        final LogLevel debug = LogLevel.Debug;
        final String tag = RecordingDownloadPresenter.TAG;
        // There are two gates: the global AppLog level is checked first, then the installed
        // logger's own level; with no logger installed, it falls back to android.util.Log at
        // priority 3, which is Log.DEBUG.
        if (AppLog.level.compareTo(debug) <= 0) {
            final Logger logger2 = AppLog.logger;
            if (logger2 != null) {
                if (logger2.level.compareTo(debug) <= 0) {
                    final StringBuilder sb = new StringBuilder("progress - ");
                    sb.append(intValue);
                    sb.append("%");
                    logger2.compositeSink.write(debug, tag, sb.toString());
                }
            }
            else {
                Log.println(3, tag, "progress - " + intValue + "%");
            }
        }
    }
}
