/*
 * Worker that forwards scheduled actions to one PoolThreadWorker. It tracks immediate tasks and
 * delayed tasks in separate composites, and both of those sit inside a parent composite, so
 * disposing the parent disposes both groups at once. Once the worker is disposed, new schedule
 * calls return an empty disposable and run nothing.
 */
package app.scheduling;

import io.reactivex.rxjava3.core.Scheduler;

import io.reactivex.rxjava3.disposables.Disposable;

import disposal.CompositeDisposable;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;

import java.util.concurrent.TimeUnit;

public final class SchedulerWorker extends Scheduler.Worker {
    public final CompositeDisposable compositeDisposable;
    public final CompositeDisposable immediateDisposables;
    public volatile boolean disposed;
    public final CompositeDisposable timedDisposables;
    public final PoolThreadWorker trampoline;

    public SchedulerWorker(PoolThreadWorker trampoline) {
        this.trampoline = trampoline;
        this.immediateDisposables = new CompositeDisposable(0);
        this.timedDisposables = new CompositeDisposable(1);
        this.compositeDisposable = new CompositeDisposable(0);
        this.compositeDisposable.add(this.immediateDisposables);
        this.compositeDisposable.add(this.timedDisposables);
    }

    @Override
    public final Disposable schedule(Runnable runnable) {
        return this.disposed ? EmptyDisposable.INSTANCE : this.trampoline.scheduleActual(runnable, 0L, TimeUnit.MILLISECONDS, this.immediateDisposables);
    }

    @Override
    public final void dispose() {
        // The check makes repeated dispose calls harmless. The flag is set first, so schedule
        // calls made during disposal return the empty disposable.
        if (!this.disposed) {
            this.disposed = true;
            this.compositeDisposable.dispose();
        }
    }

    @Override
    public final Disposable schedule(Runnable runnable, long delay, TimeUnit unit) {
        return this.disposed ? EmptyDisposable.INSTANCE : this.trampoline.scheduleActual(runnable, delay, unit, this.timedDisposables);
    }

    @Override
    public final boolean isDisposed() {
        return this.disposed;
    }
}
