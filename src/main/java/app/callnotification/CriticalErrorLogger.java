/*
 * Singleton RxJava error consumer that logs any Throwable at Error level as a CRITICAL ERROR
 * report under the ServicesLifetimeTags tag.
 */
package app.callnotification;

import android.util.Log;

import com.telvafen.sipphone.Logger;

import io.reactivex.rxjava3.functions.Consumer;

import app.core2.AppLog;
import app.core2.LogLevel;

import errors.ExceptionFormatter;

public final class CriticalErrorLogger implements Consumer {
    public static final CriticalErrorLogger INSTANCE = new CriticalErrorLogger();

    @Override
    public final void accept(Object o) {
        // The cast assumes this consumer only receives errors; any other value throws
        // ClassCastException.
        Throwable t = (Throwable) o;
        String tag = ServicesLifetimeTags.TAG;
        LogLevel logLevel = LogLevel.Error;
        // The global AppLog level gates first and the logger's own level second. With no logger
        // set, output falls back to android.util.Log at priority 6, which is Log.ERROR.
        if (AppLog.level.compareTo(logLevel) <= 0) {
            Logger logger = AppLog.logger;
            if (logger != null) {
                if (logger.level.compareTo(logLevel) <= 0) {
                    String message = ExceptionFormatter.format(t, "CRITICAL ERROR", true);
                    logger.compositeSink.write(logLevel, tag, message);
                }
            } else {
                Log.println(6, tag, ExceptionFormatter.format(t, "CRITICAL ERROR", true));
            }
        }
    }
}
