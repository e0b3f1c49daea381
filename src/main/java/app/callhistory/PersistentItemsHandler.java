/*
 * Kind 0 logs a failure of the view model's call state stream at Error level through the view
 * model's logger. It returns Unit, so it can serve as a Kotlin one-argument callback; any other
 * kind throws AssertionError.
 */
package app.callhistory;

import app.core2.LogLevel;
import app.dispatch.ExceptionFormatter;

import com.telvafen.sipphone.Logger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Callbacks of the call-history streams; kind 0 logs a failure of the call state stream. */
public final class PersistentItemsHandler extends Lambda implements Function1 {
    public final int kind;
    public final CallHistoryViewModel owner;

    public PersistentItemsHandler(CallHistoryViewModel owner, int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                Throwable th = (Throwable) obj;
                Logger log = owner.log;
                // The exception is formatted only when the logger's minimum level lets Error
                // through.
                if (log.minLevel.compareTo(LogLevel.Error) <= 0) {
                    log.sink.log(LogLevel.Error, CallHistoryViewModel.TAG, ExceptionFormatter.formatMessage(th, "call state failed", false));
                }
                return Unit.INSTANCE;
            }
            default:
                throw new AssertionError(kind);
        }
    }
}
