package app.scheduling;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.disposables.SequentialDisposable;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds the action until it runs or is disposed. A null value means the action has finished or
 * been disposed.
 */
public final class CancellableRunnable extends AtomicReference implements Runnable, Disposable {
    public final SequentialDisposable firstResource = new SequentialDisposable();
    public final SequentialDisposable secondResource = new SequentialDisposable();

    public CancellableRunnable(Runnable runnable) {
        super(runnable);
    }

    @Override
    public final void dispose() {
        // getAndSet ensures only the first dispose releases the two slots.
        if (getAndSet(null) != null) {
            SequentialDisposable first = this.firstResource;
            DisposableHelper.dispose(first);
            SequentialDisposable second = this.secondResource;
            DisposableHelper.dispose(second);
        }
    }

    @Override
    public final boolean isDisposed() {
        return get() == null;
    }

    @Override
    public final void run() {
        AtomicReference second = this.secondResource;
        AtomicReference first = this.firstResource;
        DisposableHelper disposed = DisposableHelper.DISPOSED;
        Runnable action = (Runnable) get();

        if (action != null) {
            try {
                action.run();
            } catch (Throwable e) {
                // The same cleanup runs before the error is rethrown, so the task reads as
                // disposed either way. The slots are marked disposed without disposing their
                // contents.
                lazySet(null);
                first.lazySet(disposed);
                second.lazySet(disposed);
                android.support.v4.media.session.i.y(e);
                throw e;
            }

            lazySet(null);
            first.lazySet(disposed);
            second.lazySet(disposed);
        }
    }
}
