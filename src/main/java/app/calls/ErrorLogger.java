/*
 * Kotlin one-argument function that logs a Throwable at Error level on the CallManager's logger
 * and returns Unit. Type 0 labels the message "controller stream failed"; any other type labels it
 * "failed to process sip call".
 */
package app.calls;

import app.core2.LogLevel;
import bg.ExceptionFormatter;
import com.telvafen.sipphone.Logger;
import kotlin.jvm.functions.Function1;
import le.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ErrorLogger extends Lambda implements Function1 {
    public final int type;
    public final CallManager callManager;

    public ErrorLogger(CallManager callManager, int type) {
        // Arity 1 matches the Function1 interface this lambda implements.
        super(1);
        this.type = type;
        this.callManager = callManager;
    }

    @Override // ke.Function1
    public final Object invoke(Object o) {
        switch (this.type) {
            case 0: {
                Throwable th = (Throwable) o;
                Intrinsics.checkNotNullParameter(th, "it");
                Logger logger = this.callManager.log;
                String str = CallManager.logTag;
                LogLevel logLevel = LogLevel.Error;
                // The message is formatted only when the logger's level allows Error, so the
                // formatting cost is skipped otherwise.
                if (logger.level.compareTo(logLevel) <= 0) {
                    String message = ExceptionFormatter.format(th, "controller stream failed", true);
                    logger.compositeSink.log(logLevel, str, message);
                }
                // Returning Unit.INSTANCE lets this object stand wherever a Kotlin (Throwable) ->
                // Unit callback is expected.
                return Unit.INSTANCE;
            }
            default: {
                Throwable th2 = (Throwable) o;
                Intrinsics.checkNotNullParameter(th2, "it");
                Logger logger2 = this.callManager.log;
                String str2 = CallManager.logTag;
                LogLevel logLevel2 = LogLevel.Error;
                if (logger2.level.compareTo(logLevel2) <= 0) {
                    String message2 = ExceptionFormatter.format(th2, "failed to process sip call", true);
                    logger2.compositeSink.log(logLevel2, str2, message2);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
