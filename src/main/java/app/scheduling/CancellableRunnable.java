/*
 * Runnable that can be cancelled before it runs. It keeps its action in the atomic reference it
 * extends and owns two disposable slots. dispose clears the action and disposes both slots; run
 * executes the action while it is still present, then clears it and marks both slots disposed,
 * even when the action throws.
 */
package app.scheduling;

import disposables.Disposable;

import disposal.DisposableSlot;
import disposal.DisposableState;

import java.util.concurrent.atomic.AtomicReference;

public final class CancellableRunnable extends AtomicReference implements Runnable, Disposable {
    public final DisposableSlot firstResource = new DisposableSlot(1);
    public final DisposableSlot secondResource = new DisposableSlot(1);

    public CancellableRunnable(Runnable runnable) {
        super(runnable);
    }

    @Override
    public final void dispose() {
        // getAndSet lets only the caller that actually removed the action dispose the slots, so
        // repeated or concurrent dispose calls do that work once.
        if (getAndSet(null) != null) {
            DisposableSlot first = this.firstResource;
            DisposableState.dispose(first);
            DisposableSlot second = this.secondResource;
            DisposableState.dispose(second);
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
        DisposableState disposed = DisposableState.DISPOSED;
        Runnable action = (Runnable) get();

        if (action != null) {
            try {
                action.run();
            } catch (Throwable e) {
                // On failure the same cleanup runs before the error is rethrown, so isDisposed
                // reports true afterwards.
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
