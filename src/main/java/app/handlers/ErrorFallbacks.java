/*
 * Logs a failed chat delete at error level and returns a Completable that fails with the same
 * error, so the failure still reaches the rest of the chain. apply behaves the same for every
 * kind.
 */
package app.handlers;

import android.util.Log;

import com.telvafen.sipphone.Logger;

import app.core2.AppLog;
import app.core2.LogLevel;
import app.logging.ExceptionFormatter;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Function;

/** Error fallbacks chosen by kind; kind 4 logs a failed chat delete request and passes the error on. */
public final class ErrorFallbacks implements Function {
    public final int kind;

    public ErrorFallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        Throwable error = (Throwable) obj;
        // The message is formatted only when the app-wide level sorts at or before Error.
        if (AppLog.level.compareTo(LogLevel.Error) <= 0) {
            Logger logger = AppLog.logger;
            // false gives one line with the causes rather than a stack trace.
            String message = ExceptionFormatter.format(error, "delete failed", false);
            // With no Logger set, the line goes straight to Android's log. With one, the logger's
            // own level is checked again before it writes to its sink.
            if (logger == null) {
                Log.println(Log.ERROR, app.chatlist.ChatListPresenter.TAG, message);
            } else if (logger.level.compareTo(LogLevel.Error) <= 0) {
                logger.compositeSink.log(LogLevel.Error, app.chatlist.ChatListPresenter.TAG, message);
            }
        }
        return Completable.error(error);
    }
}
