/*
 * A Disposable that runs execute() on the Android main thread exactly once, on the first dispose()
 * call.
 */
package app.tasks2;

import android.os.Looper;

import androidx.lifecycle.h0_2;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class MainThreadAction implements Disposable {

    public final AtomicBoolean started = new AtomicBoolean();

    public abstract void execute();

    @Override
    public final boolean isDisposed() {
        return started.get();
    }

    @Override
    public final void dispose() {
        // Only the first dispose wins the compare-and-set. On the main thread execute runs at
        // once; otherwise it is scheduled there, so isDisposed can be true before execute has run.
        if (started.compareAndSet(false, true)) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                execute();
                return;
            }

            Scheduler mainThreadScheduler = AndroidSchedulers.mainThread();
            mainThreadScheduler.scheduleDirect(new h0_2(28, this));
        }
    }

}
