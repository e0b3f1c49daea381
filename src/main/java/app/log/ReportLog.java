package app.log;

import android.util.Log;

import app.core2.AppLog;
import app.core2.LogLevel;

import com.telvafen.sipphone.Logger;

/** Reports a broken expectation: an error line under the caller's tag (logcat when no logger is set). */
public final class ReportLog {
    private ReportLog() {
    }

    public static void report(String tag, String message) {
        Logger logger = AppLog.logger;
        if (logger == null) {
            Log.println(Log.ERROR, tag, message);
        } else if (logger.level.compareTo(LogLevel.Error) <= 0) {
            logger.compositeSink.log(LogLevel.Error, tag, message);
        }
    }
}
