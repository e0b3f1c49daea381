/*
 * One Function type whose behaviour is chosen by kind. Kind 0 maps a URI to an Observable of its
 * file info, with results and errors passed through the CombinerOps wrappers. Kind 1 takes a
 * throwable, runs the worker's deferred step on the IO scheduler, and wraps it with a fallback
 * built from that throwable. Any other kind takes Data, runs the same step, and then emits a
 * successful worker Result.
 */
package app.core3;

import android.net.Uri;

import dispatch.DispatchRunnable;
import com.telvafen.sipphone.SchedulerProvider;
import com.telvafen.sipphone.chats.upload.FileUploadWorker;

import app.imaging.CombinerOps;
import app.imaging.IntentUtilsKt;
import app.rx.DeferredObservable;
import blf2.ShadowHost;
import app.dispatch2.DeferredCompletable;
import io.reactivex.rxjava3.core.Completable;
import app.rx3.CompletableFallback;
import androidx.work.Data;
import io.reactivex.rxjava3.functions.Function;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import androidx.work.ListenableWorker;

public final class UploadStepFunction implements Function {
    /**
     * Selects the branch in apply: 0 for a URI, 1 for a throwable, and any other value for worker
     * Data.
     */
    public final int kind;
    public final FileUploadWorker worker;

    public UploadStepFunction(FileUploadWorker fileUploadWorker, int kind) {
        this.kind = kind;
        this.worker = fileUploadWorker;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(obj, "it");
                Uri uri = (Uri) obj;
                // The file info lookup runs through the worker's context, so the URI must be
                // readable by it.
                return new DeferredObservable(IntentUtilsKt.getFileInfoAsync(this.worker.context, uri).toObservable().map(CombinerOps.VALUE_WRAP), CombinerOps.ERROR_WRAP, 6);
            }
            case 1: {
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th, "throwable");
                String tag = FileUploadWorker.TAG;
                Completable upload = new DeferredCompletable(3, new DispatchRunnable(13, this.worker));
                // The step's completion becomes a Single of Unit, and CompletableFallback joins it
                // with a ShadowHost holding the original throwable.
                return new CompletableFallback(upload.subscribeOn(SchedulerProvider.ioScheduler()).toSingleDefault(Unit.INSTANCE), new ShadowHost(29, th), 0);
            }
            default: {
                Data data = (Data) obj;
                String tag = FileUploadWorker.TAG;
                Completable upload = new DeferredCompletable(3, new DispatchRunnable(13, this.worker));
                // The Data argument is not read. Success is emitted only after the step completes,
                // and an error from the step becomes this Single's error.
                return upload.subscribeOn(SchedulerProvider.ioScheduler()).toSingleDefault(ListenableWorker.Result.success());
            }
        }
    }
}
