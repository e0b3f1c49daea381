/*
 * Side-effect callbacks for RxJava streams, keyed by a target string. Kind 0 finds the first call
 * whose number equals the target and emits on its captureDevices subject. Kinds 1 and 2 log a
 * failure to resolve the target as a number or as an email, and any other kind logs a WorkManager
 * Data result for the target. Every logging branch writes only when both the global AppLog level
 * and the configured logger's level allow it, and falls back to Android's log when no logger is
 * set.
 */
package app.calls;

import android.util.Log;

import com.telvafen.myphone.MyPhoneWorker;
import com.telvafen.sipphone.Logger;

import app.contacts.LookupService;
import app.core2.AppLog;
import app.core2.LogLevel;

import app.errors.ExceptionFormatter;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import le.Intrinsics;
import kotlin.Unit;
import androidx.work.Data;

public final class LogConsumer implements Consumer {

    public final int kind;

    /**
     * Its meaning depends on kind: the number to match, the number or email named in an error, or
     * the label that prefixes the success message.
     */
    public final String target;

    public LogConsumer(String str, int i) {
        this.kind = i;
        this.target = str;
    }

    @Override // zc.Consumer
    public final void accept(Object obj) {
        String target = this.target;
        switch (this.kind) {
            case 0: {
                List calls = (List) obj;
                Intrinsics.checkNotNullParameter(calls, "calls");
                // first call whose number matches the target
                Iterator iterator = ((Iterable) calls).iterator();
                Object match;
                // The do-while leaves match null once the list is exhausted, so nothing is emitted
                // when no number matches.
                do {
                    if (!iterator.hasNext()) {
                        match = null;
                        break;
                    }
                    match = iterator.next();
                } while (!Intrinsics.areEqual(((CallConnection) (Call2) match).info.number, target));
                Call2 call2 = (Call2) match;
                if (call2 != null) {
                    CallConnection callConnection = (CallConnection) call2;
                    // Only the first matching call is signalled, even if several calls share the
                    // number.
                    callConnection.captureDevices.onNext(Unit.INSTANCE);
                }
                return;
            }
            case 1: {
                Throwable it = (Throwable) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                Logger logger = AppLog.logger;
                String str = LookupService.TAG;
                // The message is formatted inside each branch, so it is built only when Error
                // logging is enabled.
                if (AppLog.level.compareTo(LogLevel.Error) <= 0) {
                    Logger logger2 = AppLog.logger;
                    if (logger2 != null) {
                        if (logger2.level.compareTo(LogLevel.Error) <= 0) {
                            logger2.compositeSink.write(LogLevel.Error, str, ExceptionFormatter.format(it, "the number '" + target + "' has not been resolved", false));
                        }
                    } else {
                        // Without a configured logger, the same text goes straight to Android's
                        // log.
                        Log.println(6, str, ExceptionFormatter.format(it, "the number '" + target + "' has not been resolved", false));
                    }
                }
                return;
            }
            case 2: {
                Throwable it2 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                Logger logger3 = AppLog.logger;
                String str2 = LookupService.TAG;
                if (AppLog.level.compareTo(LogLevel.Error) <= 0) {
                    Logger logger4 = AppLog.logger;
                    if (logger4 != null) {
                        if (logger4.level.compareTo(LogLevel.Error) <= 0) {
                            // Same as kind 1, except that the message names an email.
                            logger4.compositeSink.write(LogLevel.Error, str2, ExceptionFormatter.format(it2, "the email '" + target + "' has not been resolved", false));
                        }
                    } else {
                        Log.println(6, str2, ExceptionFormatter.format(it2, "the email '" + target + "' has not been resolved", false));
                    }
                }
                return;
            }
            default: {
                Data response = (Data) obj;
                Intrinsics.checkNotNullParameter(response, "it");
                Logger logger5 = AppLog.logger;
                String str3 = MyPhoneWorker.tag;
                if (AppLog.level.compareTo(LogLevel.Info) <= 0) {
                    Logger logger6 = AppLog.logger;
                    if (logger6 != null) {
                        if (logger6.level.compareTo(LogLevel.Info) <= 0) {
                            // Logged at Info; the key-value map is wrapped as unmodifiable before
                            // being rendered into the text.
                            logger6.compositeSink.write(LogLevel.Info, str3, target + " success, out data = [" + Collections.unmodifiableMap(response.getKeyValueMap()) + "]");
                        }
                    } else {
                        Log.println(4, str3, target + " success, out data = [" + Collections.unmodifiableMap(response.getKeyValueMap()) + "]");
                    }
                }
                return;
            }
        }
    }
}
