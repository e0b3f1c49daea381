/*
 * Three RxJava consumers share this class, and kind picks which one runs. Kind 0 marks a call as
 * disconnected. Kind 1 logs a failed DTMF send, and any other kind logs a failed transfer start.
 * Both logging branches pass the same two gates. First, AppLog.level must allow Error. Then the
 * message goes to Android's log when AppLog.logger is null, or to that logger's composite sink
 * when the logger's own level also allows Error.
 */
package com.telvafen.sipphone.dialer;

import android.util.Log;

import com.telvafen.sipphone.Logger;

import app.calls.Call2;
import app.calls.CallConnection;
import app.calls.CallEndReason;
import app.core2.AppLog;
import app.core2.LogLevel;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import util.ExceptionFormatter;

public final class CallActionErrorHandler implements Consumer {
    public static final CallActionErrorHandler transferErrorLogger = new CallActionErrorHandler(2);
    public static final CallActionErrorHandler hangUpConsumer = new CallActionErrorHandler(0);
    public static final CallActionErrorHandler dtmfErrorLogger = new CallActionErrorHandler(1);
    /** The names the dialer screen uses: hanging up, and logging a failed tone. */
    public static final CallActionErrorHandler DEFAULT = hangUpConsumer;
    public static final CallActionErrorHandler ALT = dtmfErrorLogger;
    /**
     * Fixed at construction. 0 and 1 select their own branches; every other value falls through to
     * the transfer logger.
     */
    public final int kind;

    public CallActionErrorHandler(int i) {
        this.kind = i;
    }

    @Override
    public final void accept(Object obj) {
        LogLevel logLevel = LogLevel.Error;
        switch (this.kind) {
            case 0:
                Call2 call2 = (Call2) obj;
                CallEndReason callEndReason = CallEndReason.DROPPED;
                ((CallConnection) call2).setDisconnected();
                return;
            case 1:
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th, "it");
                String str = DialerPresenter.TAG;
                Logger logger = AppLog.logger;
                // AppLog.level must sort at or before Error in LogLevel's declared order. A
                // threshold that sorts after Error drops the message completely.
                if (AppLog.level.compareTo(logLevel) <= 0) {
                    if (logger == null) {
                        // Priority 6 is Android's Log.ERROR. The text combines the throwable with
                        // a fixed context string.
                        Log.println(6, str, ExceptionFormatter.format(th, "sending DTMF failed", false));
                        return;
                    } else if (logger.level.compareTo(logLevel) <= 0) {
                        logger.compositeSink.write(logLevel, str, ExceptionFormatter.format(th, "sending DTMF failed", false));
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            default:
                // Same gating as kind 1; only the parameter name and the context message differ.
                Throwable th2 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th2, "err");
                String str2 = DialerPresenter.TAG;
                Logger logger2 = AppLog.logger;
                if (AppLog.level.compareTo(logLevel) <= 0) {
                    if (logger2 == null) {
                        Log.println(6, str2, ExceptionFormatter.format(th2, "start transfer failed", false));
                        return;
                    } else if (logger2.level.compareTo(logLevel) <= 0) {
                        logger2.compositeSink.write(logLevel, str2, ExceptionFormatter.format(th2, "start transfer failed", false));
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
        }
    }
}
