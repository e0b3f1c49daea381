/*
 * A stateless singleton consumer that logs each received value as "download jobs " plus its string
 * form. It writes at Debug under DownloadWorkManager's tag.
 */
package chatsync;

import app.common.DownloadWorkManager;
import app.core2.LogLevel;
import app.core2.LoggerHolder;

import com.telvafen.sipphone.Logger;

import io.reactivex.rxjava3.functions.Consumer;

/** Logs each download job list the chat screen receives (Debug). */
public final class UpdateLogger implements Consumer {
    public static final UpdateLogger INSTANCE = new UpdateLogger();

    private UpdateLogger() {
    }

    @Override
    public final void accept(Object jobs) {
        LogLevel level = LogLevel.Debug;
        Logger logger = LoggerHolder.logger;
        // Debug must pass both the holder's global level and the logger's own minimum level. A
        // null logger drops the message.
        if (logger != null && LoggerHolder.level.compareTo(level) <= 0 && logger.minLevel.compareTo(level) <= 0) {
            logger.output.log(level, DownloadWorkManager.TAG, "download jobs " + jobs);
        }
    }
}
