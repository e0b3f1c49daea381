/*
 * Disposable that tracks the Future of a scheduled run in its atomic reference and uses two
 * sentinel FutureTasks to mark finished and disposed. setFuture installs the real future unless a
 * sentinel is already there, and cancels it if disposal came first. dispose swaps in the disposed
 * sentinel and cancels whatever future was present. When runner is the current thread,
 * cancellation skips the interrupt so a task does not interrupt itself.
 */
package app.scheduling;

import io.reactivex.rxjava3.internal.functions.Functions;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Wrap a Future and provide a Disposable interface around it to close the resources once done.
 */
public abstract class FutureDisposable extends AtomicReference<Future<?>> implements Disposable {
    /**
     * The sentinels are compared only by identity. They wrap an empty runnable and are never run
     * in this class.
     */
    public static final FutureTask FINISHED;
    public static final FutureTask DISPOSED;

    public final boolean interruptOnDispose;
    public final Runnable runnable;
    public Thread runner;

    public FutureDisposable(Runnable runnable, boolean interruptOnDispose) {
        this.runnable = runnable;
        this.interruptOnDispose = interruptOnDispose;
    }

    public final void setFuture(Future<?> future) {
        Future<?> current;
        for (; ; ) {
            current = get();
            if (current == FINISHED) {
                return;
            }
            if (current == DISPOSED) {
                // A dispose that ran first leaves DISPOSED in place, so the late future is
                // cancelled at once. From the running thread it is cancelled without an interrupt.
                if (runner == Thread.currentThread()) {
                    future.cancel(false);
                } else {
                    future.cancel(interruptOnDispose);
                }
                return;
            }
            if (compareAndSet(current, future)) {
                return;
            }
        }
    }

    @Override
    public final void dispose() {
        Future<?> current;
        FutureTask finished = FINISHED;
        FutureTask disposed = DISPOSED;

        do {
            current = get();
            if (current == finished || current == disposed) {
                return;
            }
        } while (!compareAndSet(current, disposed));
        if (current != null) {
            if (runner == Thread.currentThread()) {
                current.cancel(false);
            } else {
                current.cancel(interruptOnDispose);
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        Future<?> current = get();
        return current == FINISHED || current == DISPOSED;
    }

    @Override
    public final String toString() {
        Future<?> current = get();
        String str;
        if (current == FINISHED) {
            str = "Finished";
        } else if (current == DISPOSED) {
            str = "Disposed";
        } else if (runner != null) {
            str = "Running on " + runner;
        } else {
            str = "Waiting";
        }
        return getClass().getSimpleName() + "[" + str + "]";
    }

    static {
        Runnable runnable = Functions.EMPTY_RUNNABLE;
        FINISHED = new FutureTask<>(runnable, null);
        DISPOSED = new FutureTask<>(runnable, null);
    }
}
