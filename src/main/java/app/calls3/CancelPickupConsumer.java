/*
 * Handles two callbacks of the cancel-pickup flow for a RawRequestManager, selected by kind. Kind
 * 0 logs a Throwable: Debug for a TimeoutException, and Error with the formatted exception for
 * anything else. Any other kind takes a Disposable and calls the owner's counter a(null).
 */
package app.calls3;

import app.core2.LogLevel;
import app.logging.ExceptionFormatter;

import com.telvafen.sipphone.Logger;

import java.util.concurrent.TimeoutException;

public final class CancelPickupConsumer implements io.reactivex.rxjava3.functions.Consumer
{
    public final int kind;

    public CancelPickupConsumer(RawRequestManager owner, int kind)
    {
        this.kind = kind;
        this.owner = owner;
    }

    public final RawRequestManager owner;

    @Override
    public final void accept(Object o)
    {
        switch (this.kind)
        {
            case 0:
                Throwable it = (Throwable)o;
                le.h_2.e(it, "it");
                // A timeout gets only a fixed Debug message, with no exception details.
                if (it instanceof TimeoutException)
                {
                    Logger logger = owner.log;
                    String tag = RawRequestManager.TAG;
                    LogLevel level = LogLevel.Debug;

                    // A message is sent only when the logger's level compares at or below the
                    // message level.
                    if (logger.level.compareTo(level) <= 0)
                    {
                        logger.compositeSink.log(level, tag, "cancelPickupCall stopped by timeout");
                    }
                }
                else
                {
                    Logger logger = this.owner.log;
                    String tag = RawRequestManager.TAG;
                    LogLevel level = LogLevel.Error;
                    if (logger.level.compareTo(level) <= 0)
                    {
                        // Formatting happens inside the level check, so the exception text is
                        // built only when it will be sent.
                        String s = ExceptionFormatter.format(it, "cancelPickupCall failed", false);
                        logger.compositeSink.log(level, tag, s);
                    }
                }
                return;

            default:
                io.reactivex.rxjava3.disposables.Disposable it2 = (io.reactivex.rxjava3.disposables.Disposable)o;
                le.h_2.e(it2, "it");
                // The Disposable itself is not stored or used beyond the check above.
                owner.counter.a(null);
                return;
        }
    }
}
