/*
 * RxJava consumers for the forwarding-profile stream, with each `kind` choosing an action. Kind 0
 * logs a failure as a critical error, kind 1 discards each value, and every other kind logs a
 * subscription failure. Both logging branches use the same gate. AppLog.level must allow Error,
 * and if a Logger is installed its own level must allow it too, and the message goes to its
 * composite sink. With no Logger installed, the message is written with android.util.Log at
 * priority 6, which is Log.ERROR.
 */
package app.forwarding2;

import android.util.Log;

import app.core2.AppLog;
import app.core2.LogLevel;

import bg.ExceptionFormatter;

import com.telvafen.sipphone.Logger;

import io.reactivex.rxjava3.functions.Consumer;

public final class ForwardErrorLogger implements Consumer {
    public static final ForwardErrorLogger logCriticalError = new ForwardErrorLogger(0);
    public static final ForwardErrorLogger logListUpdate = new ForwardErrorLogger(1);
    public static final ForwardErrorLogger logSubscriptionError = new ForwardErrorLogger(2);
    public final int kind;

    public ForwardErrorLogger(int kind) {
        this.kind = kind;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                Throwable th = (Throwable) obj;
                Logger logger = AppLog.logger;
                String str = ForwardProfileRepo.logTag;
                LogLevel logLevel = LogLevel.Error;
                // When the global level is above Error, nothing is logged by either the Logger or
                // the Android fallback.
                if (AppLog.level.compareTo(logLevel) <= 0) {
                    Logger logger2 = AppLog.logger;
                    if (logger2 != null) {
                        if (logger2.level.compareTo(logLevel) <= 0) {
                            String format = ExceptionFormatter.format(th, "Critical error - the forwarding profile stream has failed", true);
                            logger2.compositeSink.log(logLevel, str, format);
                            return;
                        }
                        // An installed Logger whose level filters out Error stops the message
                        // here, and there is no fallback to android.util.Log.
                        return;
                    }
                    Log.println(6, str, ExceptionFormatter.format(th, "Critical error - the forwarding profile stream has failed", true));
                    return;
                }
                return;
            case 1:
                // List updates are ignored, and the subscriber only keeps the shared stream
                // connected.
                return;
            default:
                Throwable th2 = (Throwable) obj;
                Logger logger3 = AppLog.logger;
                String str2 = ForwardProfileRepo.logTag;
                LogLevel logLevel2 = LogLevel.Error;
                if (AppLog.level.compareTo(logLevel2) <= 0) {
                    Logger logger4 = AppLog.logger;
                    if (logger4 != null) {
                        if (logger4.level.compareTo(logLevel2) <= 0) {
                            String format2 = ExceptionFormatter.format(th2, "Subscription failed", true);
                            logger4.compositeSink.log(logLevel2, str2, format2);
                            return;
                        }
                        return;
                    }
                    Log.println(6, str2, ExceptionFormatter.format(th2, "Subscription failed", true));
                    return;
                }
                return;
        }
    }
}
