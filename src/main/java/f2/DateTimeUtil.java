package f2;

import app.core2.LogLevel;
import app.core3.PrepareFileCallable;
import app.imaging.CombinerOps;
import app.imaging.FileInfo;
import app.rx.DeferredObservable;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.SchedulerProvider;
import com.telvafen.sipphone.chats.upload.FileUploadWorker;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

/**
 * Prepares one file of an upload under the server's limits: maxImageSize for images, maxFileSize
 * for other files. The result or the error is wrapped, so one file's failure does not cut the
 * others short.
 */
public final class DateTimeUtil implements Function {
    public final Logger logger;
    public final FileUploadWorker worker;
    public final long maxFileSize;
    public final long maxImageSize;
    public final boolean limitResolution;

    public DateTimeUtil(Logger logger, FileUploadWorker worker, long maxFileSize, long maxImageSize, boolean limitResolution) {
        this.logger = logger;
        this.worker = worker;
        this.maxFileSize = maxFileSize;
        this.maxImageSize = maxImageSize;
        this.limitResolution = limitResolution;
    }

    @Override
    public Object apply(Object obj) {
        FileInfo fileInfo = (FileInfo) obj;
        LogLevel level = LogLevel.Debug;
        if (this.logger.level.compareTo(level) <= 0) {
            this.logger.compositeSink.log(level, FileUploadWorker.TAG, "preparing \"" + fileInfo.name + "\", " + fileInfo.size + " bytes");
        }
        PrepareFileCallable prepare = new PrepareFileCallable(this.maxImageSize, this.maxFileSize, this.worker, fileInfo, this.limitResolution);
        return new DeferredObservable(Single.defer(prepare).subscribeOn(SchedulerProvider.ioScheduler()).toObservable().map(CombinerOps.VALUE_WRAP), CombinerOps.ERROR_WRAP, 6);
    }
}
