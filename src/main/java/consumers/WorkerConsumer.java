/*
 * Consumer that ignores the value it receives; for kind 3 it writes a debug line with the
 * FileUploadWorker's id, and any other kind throws an AssertionError.
 */
package consumers;

import app.core2.LogLevel;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.chats.upload.FileUploadWorker;

import io.reactivex.rxjava3.functions.Consumer;

import javax.inject.Provider;

/** Consumers of the workers; kind 3 logs the start of FileUploadWorker's upload. */
public final class WorkerConsumer implements Consumer {
    public final int kind;
    public final Object worker;

    public WorkerConsumer(int kind, Object worker) {
        this.kind = kind;
        this.worker = worker;
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 3: {
                FileUploadWorker worker = (FileUploadWorker) this.worker;
                // The logger is taken from the worker's log provider on each call rather than
                // being held by this consumer.
                Logger logger = (Logger) ((Provider) worker.log).get();
                LogLevel level = LogLevel.Debug;
                // Levels compare in enum order, so the line is written only when the logger's
                // level is declared no later than Debug; otherwise the message is never built.
                if (logger.level.compareTo(level) <= 0) {
                    logger.compositeSink.log(level, FileUploadWorker.TAG, "upload started, id " + worker.getId());
                }
                return;
            }
            default:
                throw new AssertionError(this.kind);
        }
    }
}
