package ext;

import android.util.Log;

import app.core2.AppLog;
import app.core2.LogLevel;

import com.telvafen.sipphone.Logger;

/** Reports a problem of a view at Error, through the app's logger when it is set, else Android's log. */
public final class Logging {
    private Logging() {
    }

    public static void report(String tag, String message) {
        Logger logger = AppLog.logger;
        if (logger != null) {
            if (logger.level.compareTo(LogLevel.Error) <= 0) {
                logger.compositeSink.log(LogLevel.Error, tag, message);
            }
        } else {
            Log.e(tag, message);
        }
    }
}
