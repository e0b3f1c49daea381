/*
 * Logs a failed call start. Whatever the kind, accept treats its argument as the Throwable and
 * writes it at Error level under CallManager's tag, with the message makeCall failed.
 */
package app.calls;

import app.core2.LogLevel;
import app.errors.ExceptionFormatter;
import com.telvafen.sipphone.Logger;
import io.reactivex.rxjava3.functions.Consumer;

/** CallManager callbacks; kind 4 logs a failed call start. */
public final class CompletionAction implements Consumer {
    public final CallManager callManager;
    public final int kind;

    public CompletionAction(CallManager callManager, int kind) {
        this.callManager = callManager;
        this.kind = kind;
    }

    @Override
    public void accept(Object obj) {
        switch (kind) {
            default: {
                Logger logger = callManager.log;
                LogLevel error = LogLevel.Error;
                // The exception is formatted only when the logger lets Error through.
                if (logger.level.compareTo(error) <= 0) {
                    logger.compositeSink.write(error, CallManager.logTag, ExceptionFormatter.format((Throwable) obj, "makeCall failed", true));
                }
            }
        }
    }
}
