/*
 * Compresses a decoded bitmap toward a byte limit as one step of an RxJava chain. apply receives
 * the bitmap, asks the worker's optimizer provider for an ImageOptimizer, and wraps an
 * ImageCompressTask for it in a Single that runs on the computation scheduler.
 */
package app.core3;

import android.graphics.Bitmap;

import com.telvafen.sipphone.SchedulerProvider;
import com.telvafen.sipphone.chats.upload.FileUploadWorker;

import app.imaging.FileInfo;
import app.imaging.ImageCompressTask;
import app.imaging.ImageOptimizer;

import id.CompletableWrapper;

import dispatch.DispatchRunnable;

import single.SingleWithAction;

import javax.inject.Provider;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

public final class BitmapWriter implements Function {

    public final FileUploadWorker worker;
    public final long maxBytes;
    public final FileInfo fileInfo;

    public BitmapWriter(FileUploadWorker worker, long maxBytes, FileInfo fileInfo) {
        super();
        this.worker = worker;
        this.maxBytes = maxBytes;
        this.fileInfo = fileInfo;
    }

    @Override
    public final Object apply(Object object) {
        var bitmap = (Bitmap) object;
        Object imageOptimizer = ((Provider) worker.imageOptimizer).get();
        String name = fileInfo.name;
        ImageOptimizer imageOptimizer2 = (ImageOptimizer) imageOptimizer;
        // The task receives the bitmap, maxBytes and the file's name, and a new optimizer is
        // requested from the provider on each call.
        ImageCompressTask imageCompressTask = new ImageCompressTask(imageOptimizer2, bitmap, maxBytes, name);
        Single compress = new CompletableWrapper(4, imageCompressTask);
        Single compressed = compress.subscribeOn(SchedulerProvider.getComputationScheduler());
        // The bitmap is also handed to a DispatchRunnable, which SingleWithAction attaches to the
        // compression Single.
        DispatchRunnable doFinally = new DispatchRunnable(14, bitmap);
        return new SingleWithAction(compressed, doFinally, 0);
    }
}
