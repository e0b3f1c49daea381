package disposables;

import java.util.concurrent.atomic.AtomicReference;

import subscriptions.CancelHandle;

/** RxJava's SequentialDisposable (one replaceable handle; disposing it disposes the current one) as the merged copy names it; used only by library-copy cases. */
public final class DisposableSlot extends AtomicReference<CancelHandle> implements CancelHandle {
    public final int kind;

    public DisposableSlot(int kind) {
        this.kind = kind;
    }

    @Override
    public void dispose() {
        DisposableSlots.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return get() == DisposableSlots.DISPOSED;
    }
}
