package functions;

import app.core2.LogLevel;
import app.core3.UploadStepFunction;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.chats.upload.FileUploadWorker;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

import javax.inject.Provider;

/**
 * FileUploadWorker's last steps: kind 1 ends a finished upload, kind 2 a failed one. Both remove
 * the upload's temp files first.
 */
public final class WorkerFunction implements Function {
    public final FileUploadWorker worker;
    public final int kind;

    public WorkerFunction(FileUploadWorker worker, int kind) {
        this.worker = worker;
        this.kind = kind;
    }

    @Override
    public Object apply(Object obj) {
        FileUploadWorker worker = this.worker;
        Logger logger = (Logger) ((Provider) worker.log).get();
        String tag = FileUploadWorker.TAG;
        switch (this.kind) {
            case 1: {
                LogLevel level = LogLevel.Info;
                if (logger.level.compareTo(level) <= 0) {
                    logger.compositeSink.log(level, tag, "upload finished");
                }
                return new UploadStepFunction(worker, 2).apply(obj);
            }
            default:
                // The failure itself was logged and reported when the upload ended.
                return ((Single) new UploadStepFunction(worker, 1).apply(obj)).toMaybe();
        }
    }
}
