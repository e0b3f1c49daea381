package disposables;

import subscriptions.CancelHandle;

/** RxJava's DisposableHelper over DisposableSlot as the merged copy names it; used only by library-copy cases. */
public final class DisposableSlots {
    /** The marker of a disposed slot: a handle set later is disposed at once. */
    public static final CancelHandle DISPOSED = new CancelHandle() {
        @Override
        public void dispose() {
        }

        @Override
        public boolean isDisposed() {
            return true;
        }
    };

    private DisposableSlots() {
    }

    /** Puts the handle in the slot without disposing the one it replaces; false if the slot was disposed. */
    public static boolean replace(DisposableSlot slot, CancelHandle handle) {
        while (true) {
            CancelHandle current = slot.get();
            if (current == DISPOSED) {
                if (handle != null) {
                    handle.dispose();
                }
                return false;
            }
            if (slot.compareAndSet(current, handle)) {
                return true;
            }
        }
    }

    public static void dispose(DisposableSlot slot) {
        CancelHandle current = slot.getAndSet(DISPOSED);
        if (current != null && current != DISPOSED) {
            current.dispose();
        }
    }
}
