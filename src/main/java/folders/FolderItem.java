/*
 * Builds a Single that runs the wrapped worker's work on the worker's input data and logs the
 * final result at Info under the worker's tag.
 */
package folders;

import android.util.Log;

import androidx.work.ListenableWorker;

import app.core2.AppLog;
import app.core2.LogLevel;

import com.telvafen.myphone.MyPhoneWorker;
import com.telvafen.sipphone.Logger;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

/** Kind 14: the worker's own work, run once the MyPhone connection is held, with its result logged. */
public final class FolderItem implements Function {
    public final int attempt;
    public final int kind;
    public final Object worker;
    public final Object label;

    public FolderItem(int attempt, int kind, Object worker, Object label) {
        this.attempt = attempt;
        this.kind = kind;
        this.worker = worker;
        this.label = label;
    }

    @Override
    public final Object apply(Object unused) {
        // worker is held as Object and cast here, so an object of another type fails with
        // ClassCastException when apply runs.
        MyPhoneWorker myPhoneWorker = (MyPhoneWorker) worker;
        // The upload emits its Result; the other workers complete empty, which means success.
        Single work = myPhoneWorker.buildWork(myPhoneWorker.getInputData()).defaultIfEmpty(ListenableWorker.Result.success());
        // Only a successful result is logged; an error from the work passes through unlogged.
        return work.doOnSuccess(result -> log(label + " finished: " + result));
    }

    private static void log(String message) {
        // The global level is checked first. With no logger set, the message goes to Android's log
        // at priority 4, which is Info.
        if (AppLog.level.compareTo(LogLevel.Info) <= 0) {
            Logger logger = AppLog.logger;
            if (logger != null) {
                if (logger.level.compareTo(LogLevel.Info) <= 0) {
                    logger.compositeSink.log(LogLevel.Info, MyPhoneWorker.tag, message);
                }
            } else {
                Log.println(4, MyPhoneWorker.tag, message);
            }
        }
    }
}
