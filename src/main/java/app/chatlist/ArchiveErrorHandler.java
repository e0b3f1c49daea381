/*
 * Maps an archive or unarchive failure to a Completable that fails with the same error, after
 * logging it at Error level under the chat list presenter's tag. The flag given at construction
 * picks the message text.
 */
package app.chatlist;

import android.util.Log;

import com.telvafen.sipphone.Logger;

import app.core2.AppLog;
import app.core2.LogLevel;
import app.logging.ExceptionFormatter;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Function;

/** Logs a failed archive or unarchive request and passes the error on. */
public final class ArchiveErrorHandler implements Function {
    public final boolean unarchive;

    public ArchiveErrorHandler(boolean unarchive) {
        this.unarchive = unarchive;
    }

    @Override
    public final Object apply(Object obj) {
        Throwable error = (Throwable) obj;
        // Logs only when the global level admits Error. Without a logger it falls back to
        // Android's log; otherwise the logger's own level must admit Error too.
        if (AppLog.level.compareTo(LogLevel.Error) <= 0) {
            Logger logger = AppLog.logger;
            String message = ExceptionFormatter.format(error, this.unarchive ? "unarchive failed" : "archive failed", false);
            if (logger == null) {
                Log.println(Log.ERROR, ChatListPresenter.TAG, message);
            } else if (logger.level.compareTo(LogLevel.Error) <= 0) {
                logger.compositeSink.log(LogLevel.Error, ChatListPresenter.TAG, message);
            }
        }
        // The error stays in the stream for downstream handlers.
        return Completable.error(error);
    }
}
