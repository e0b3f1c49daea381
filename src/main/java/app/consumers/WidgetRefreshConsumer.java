/*
 * Logs a failed widget refresh through the owning WidgetUpdater's logger and always returns Unit.
 */
package app.consumers;

import com.telvafen.sipphone.Logger;

import app.core2.LogLevel;
import errors.ExceptionFormatter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import speeddial.WidgetUpdater;

/** Error callbacks the minifier merged; kind 2 logs a failed widget refresh of the WidgetUpdater. */
public final class WidgetRefreshConsumer extends Lambda implements Function1 {
    public final int kind;
    public final Object owner;

    public WidgetRefreshConsumer(int kind, Object owner) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object error) {
        Logger log = ((WidgetUpdater) owner).log;
        // Writes only when the logger's level comes at or before Error in LogLevel's declared
        // order, so a level declared after Error drops the message.
        if (log.level.compareTo(LogLevel.Error) <= 0) {
            log.sink.write(LogLevel.Error, WidgetUpdater.TAG, ExceptionFormatter.format((Throwable) error, "widgets refresh failed", true));
        }
        return Unit.INSTANCE;
    }
}
