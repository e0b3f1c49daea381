/*
 * Kotlin error callbacks for the chat list view model's streams. Each shared instance logs its
 * stream's failure at Error level and returns Unit, so the error ends there and is not rethrown.
 * The three instances differ only in the text that names the failed stream.
 */
package app.chatlist;

import android.util.Log;

import com.telvafen.sipphone.Logger;

import app.core2.AppLog;
import app.core2.LogLevel;
import app.logging.ExceptionFormatter;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/** Error handlers of the chat list view model's streams; each logs which stream failed. */
public final class ChatListHandlers extends Lambda implements Function1 {
    public static final ChatListHandlers itemsHandler = new ChatListHandlers("items stream failed");
    public static final ChatListHandlers selectHandler = new ChatListHandlers("delete stream failed");
    public static final ChatListHandlers archiveHandler = new ChatListHandlers("archive stream failed");
    /**
     * Evaluates to "Dialer.ChatListViewModel".
     */
    public static final String TAG = "Dialer.".concat("ChatListViewModel");
    public final String what;

    public ChatListHandlers(String what) {
        // Arity 1 tells the Lambda base class that the function takes one argument.
        super(1);
        this.what = what;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable error = (Throwable) obj;
        // Two gates: the global level first, then Android's log if no logger is set, otherwise the
        // logger's own level.
        if (AppLog.level.compareTo(LogLevel.Error) <= 0) {
            Logger logger = AppLog.logger;
            String message = ExceptionFormatter.format(error, this.what, true);
            if (logger == null) {
                Log.println(Log.ERROR, TAG, message);
            } else if (logger.level.compareTo(LogLevel.Error) <= 0) {
                logger.compositeSink.log(LogLevel.Error, TAG, message);
            }
        }
        return Unit.INSTANCE;
    }
}
