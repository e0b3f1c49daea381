/*
 * Logs that an archive or unarchive operation has finished. The message goes through the logger
 * installed in AppLog when there is one, and is filtered first by AppLog.minLevel and then by that
 * logger's own minLevel. Without a logger it goes straight to logcat.
 */
package app.chatlist;

import android.util.Log;

import com.telvafen.sipphone.Logger;
import app.core2.AppLog;
import app.core2.LogLevel;
import zc.Action;

public final class ArchiveLogTask implements Action {

    public final boolean archive;

    public ArchiveLogTask(boolean archive) {
        this.archive = archive;
    }

    @Override
    public final void run() {
        Logger current = AppLog.logger;
        LogLevel level = LogLevel.Info;
        if (AppLog.minLevel.compareTo(level) <= 0) {
            Logger logger = AppLog.logger;
            String tag = ChatListPresenter.TAG;
            boolean archive = this.archive;
            String action = "archive";
            if (logger != null) {
                if (logger.minLevel.compareTo(level) <= 0) {
                    // With archive true the text is "archive done", and with false it is
                    // "unarchive done".
                    String message = (archive ? action : "unarchive").concat(" done");
                    logger.sink.log(level, tag, message);
                }
            } else {
                // no logger installed yet, fall back to logcat at INFO priority
                Log.println(4, tag, (archive ? action : "unarchive").concat(" done"));
            }
        }
    }
}
