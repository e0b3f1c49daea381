/*
 * This singleton RxJava error consumer logs a failure of the channel-settings dump at error level
 * under the NotificationChannels tag. ExceptionFormatter formats the text with the label
 * dumpSettings.
 */
package app.notification;

import android.util.Log;

import com.telvafen.sipphone.Logger;

import app.core2.AppLog;
import app.core2.LogLevel;

import app.errors.ExceptionFormatter;

import runtime.Intrinsics;

import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorLogger implements Consumer {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(th, "it");
        Logger logger = AppLog.logger;
        String str = NotificationChannels.TAG;
        LogLevel logLevel = LogLevel.Error;
        // Nothing is logged unless the global level admits errors. With no logger configured, the
        // text goes to android.util.Log at priority 6 (error); otherwise the logger's own level is
        // checked as well.
        if (AppLog.level.compareTo(logLevel) <= 0) {
            Logger log = AppLog.logger;
            if (log != null) {
                if (log.level.compareTo(logLevel) <= 0) {
                    String message = ExceptionFormatter.describe(th, "dumpSettings", false);
                    log.compositeSink.write(logLevel, str, message);
                }
            } else {
                Log.println(6, str, ExceptionFormatter.describe(th, "dumpSettings", false));
            }
        }
    }
}
