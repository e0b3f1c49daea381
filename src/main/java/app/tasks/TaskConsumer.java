/*
 * Consumes worker errors. Only kind 11 is handled: it takes the DownloadWorker's logger from its
 * Provider and, if the logger admits Error, writes the formatted throwable with "move file -
 * failed" under the worker's tag. Any other kind throws an AssertionError carrying the kind.
 */
package app.tasks;

import app.core2.LogLevel;
import app.errors.ExceptionFormatter;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.util.DownloadWorker;

import io.reactivex.rxjava3.functions.Consumer;

import javax.inject.Provider;

/** Consumers of the workers' errors; kind 11 logs that DownloadWorker could not move the file. */
public final class TaskConsumer implements Consumer {
    public final int kind;
    public final Object worker;

    public TaskConsumer(int kind, Object worker) {
        this.kind = kind;
        this.worker = worker;
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 11: {
                Throwable error = (Throwable) obj;
                // The logger is fetched from the provider on each error, not when the consumer is
                // built.
                Logger logger = (Logger) ((Provider) ((DownloadWorker) this.worker).log).get();
                LogLevel level = LogLevel.Error;
                // Writes only when the logger's level comes at or before Error in LogLevel's
                // order.
                if (logger.level.compareTo(level) <= 0) {
                    logger.compositeSink.log(level, DownloadWorker.tag, ExceptionFormatter.format(error, "move file - failed", false));
                }
                return;
            }
            default:
                throw new AssertionError(this.kind);
        }
    }
}
