package logging;

import android.util.Log;

import app.core2.LogLevel;

import com.telvafen.sipphone.Logger;

/** The app's static log under the name the call list uses: a warning through the app's logger, else Android's log. */
public final class AppLog {
    private AppLog() {
    }

    public static void warn(String tag, String message) {
        Logger logger = app.core2.AppLog.logger;
        if (logger != null) {
            if (logger.level.compareTo(LogLevel.Warning) <= 0) {
                logger.compositeSink.log(LogLevel.Warning, tag, message);
            }
        } else {
            Log.w(tag, message);
        }
    }
}
