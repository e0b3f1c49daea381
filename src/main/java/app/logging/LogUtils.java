/*
 * Logs a warning through the app logger, or to logcat before a logger exists. AppLog.level gates
 * both paths first, and an existing logger then also applies its own level.
 */
package app.logging;

import android.util.Log;

import app.core2.AppLog;
import app.core2.LogLevel;

import com.telvafen.sipphone.Logger;

/** Static logging through the app logger, or android.util.Log while there is none yet. */
public final class LogUtils {
    public static void warn(String tag, String message) {
        LogLevel level = LogLevel.Warning;
        if (AppLog.level.compareTo(level) <= 0) {
            Logger logger = AppLog.logger;
            if (logger != null) {
                // Levels compare by enum order, so Warning passes when the threshold is Warning or
                // any level declared before it.
                if (logger.level.compareTo(level) <= 0) {
                    logger.writer.write(level, tag, message);
                }
            } else {
                Log.println(Log.WARN, tag, message);
            }
        }
    }
}
