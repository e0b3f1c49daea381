/*
 * Logs a throwable at error level under the ringer manager's tag, with the text "ringtone
 * migration failed", and serves as an RxJava error consumer through one shared static instance.
 * Output goes to the app logger when one is installed, and to Android's log otherwise.
 */
package ringtone;

import android.util.Log;

import com.telvafen.sipphone.Logger;

import errors.ExceptionFormatter;

import le.h_2;

import app.core2.AppLog;
import app.core2.LogLevel;

import io.reactivex.rxjava3.functions.Consumer;

public final class MigrationFailureLogger implements Consumer {

    public static final MigrationFailureLogger instance = new MigrationFailureLogger();


    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        h_2.e(th, "it");
        Logger logger = AppLog.logger;
        String str = RingerManagerImpl.TAG;
        // The global level is checked first. An installed app logger must then also allow Error.
        // Without one, Log.println uses priority 6, Android's ERROR level.
        if (AppLog.level.compareTo(LogLevel.Error) <= 0) {
            Logger logger2 = AppLog.logger;
            if (logger2 != null) {
                if (logger2.level.compareTo(LogLevel.Error) <= 0) {
                    String message = ExceptionFormatter.format(th, "ringtone migration failed", false);
                    logger2.compositeSink.log(LogLevel.Error, str, message);
                }
            } else {
                Log.println(6, str, ExceptionFormatter.format(th, "ringtone migration failed", false));
            }
        }
    }
}
