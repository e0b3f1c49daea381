/*
 * An RxJava Action that logs a fixed message chosen by kind. Kind 22 writes a Debug-level
 * "download completed" line under the download worker's tag, but only when the logger's level is
 * at or below Debug. Any other kind throws AssertionError.
 */
package app.actions;

import app.core2.LogLevel;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.util.DownloadWorker;

import io.reactivex.rxjava3.functions.Action;

/** Actions that log a step of a worker; kind 22 logs that DownloadWorker's download is done. */
public final class LoggingAction implements Action {
    public final Logger logger;
    public final int kind;
    public final Object worker;

    public LoggingAction(Logger logger, int kind, Object worker) {
        this.logger = logger;
        this.kind = kind;
        this.worker = worker;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 22: {
                LogLevel level = LogLevel.Debug;
                // The comparison uses the enum's order, so a logger set above Debug drops this
                // line.
                if (this.logger.level.compareTo(level) <= 0) {
                    this.logger.compositeSink.log(level, DownloadWorker.tag, "download completed");
                }
                return;
            }
            default:
                throw new AssertionError(this.kind);
        }
    }
}
