/*
 * Per-subscriber handle for CachedSingle. The inherited boolean is its disposed flag.
 * compareAndSet lets only the first dispose call remove the observer from the parent's array, even
 * when calls repeat or race. CachedSingle reads the flag to skip observers when delivering and to
 * undo an early registration.
 */
package rx.internal.operators;

import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.rxjava3.core.SingleObserver;

import io.reactivex.rxjava3.disposables.Disposable;

public final class InnerDisposable extends AtomicBoolean implements Disposable {
    public final SingleObserver downstream;
    public final CachedSingle parent;

    public InnerDisposable(SingleObserver singleObserver, CachedSingle cachedSingle) {
        this.downstream = singleObserver;
        this.parent = cachedSingle;
    }

    @Override
    public final void dispose() {
        if (compareAndSet(false, true)) {
            this.parent.remove(this);
        }
    }

    @Override
    public final boolean isDisposed() {
        return get();
    }
}
