/*
 * Logs errors from the chat list's reactive streams at Error level under the chat list service
 * tag, choosing a fixed message by the kind given at construction. The two shared instances cover
 * both cases: kind 0 reports a failed page request, and any other kind reports a failed
 * list-update stream, formatting the throwable with a different final flag. Each path first checks
 * the global level. When no app logger is set it writes to the Android log; otherwise it forwards
 * to that logger's sink, but only if the logger's own level also allows Error.
 */
package app.chatlist;

import android.util.Log;

import com.telvafen.sipphone.Logger;

import app.core2.AppLog;
import app.core2.LogLevel;
import app.logging.ExceptionFormatter;

public final class ChatErrorLogger implements io.reactivex.rxjava3.functions.Consumer {

    public static final ChatErrorLogger PAGE_ERROR_LOGGER = new ChatErrorLogger(0);
    public static final ChatErrorLogger STREAM_ERROR_LOGGER = new ChatErrorLogger(1);

    /**
     * Selects the message in accept: 0 is for page failures, and every other value falls to the
     * default branch.
     */
    public final int kind;

    public ChatErrorLogger(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        String tag;
        LogLevel logLevel;
        String message;

        switch (this.kind) {
            case 0:
                le.h_2.e((Throwable) obj, "err");
                Logger logger = AppLog.logger;
                tag = ChatListService.TAG;
                logLevel = LogLevel.Error;
                // Error passes only when the global level is Error or lower, so a higher threshold
                // drops the entry before any formatting is done.
                if (AppLog.level.compareTo(logLevel) <= 0) {
                    Logger logger2 = AppLog.logger;
                    // With no logger installed the message goes straight to the platform log, and
                    // no second level check applies.
                    if (logger2 == null) {
                        Log.println(Log.ERROR, tag, ExceptionFormatter.format((Throwable) obj, "Failed to request a page", false));
                    } else if (logger2.level.compareTo(logLevel) <= 0) {
                        message = ExceptionFormatter.format((Throwable) obj, "Failed to request a page", false);
                        logger2.compositeSink.log(logLevel, tag, message);
                    }
                }
                break;
            default:
                le.h_2.e((Throwable) obj, "it");
                Logger logger3 = AppLog.logger;
                tag = ChatListService.TAG;
                logLevel = LogLevel.Error;
                if (AppLog.level.compareTo(logLevel) <= 0) {
                    Logger logger4 = AppLog.logger;
                    if (logger4 == null) {
                        Log.println(Log.ERROR, tag, ExceptionFormatter.format((Throwable) obj, "keepListUpdated stream failed", true));
                    } else if (logger4.level.compareTo(logLevel) <= 0) {
                        message = ExceptionFormatter.format((Throwable) obj, "keepListUpdated stream failed", true);
                        logger4.compositeSink.log(logLevel, tag, message);
                    }
                }
                break;
        }
    }
}
