/*
 * Dialog dismiss listener that completes an RxJava CompletableEmitter whenever the dialog closes,
 * by any path.
 */
package app.common;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final int kind;
    public final io.reactivex.rxjava3.core.CompletableEmitter callback;

    public DismissListener(io.reactivex.rxjava3.core.CompletableEmitter pendingCallback, int i) {
        this.kind = i;
        this.callback = pendingCallback;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        io.reactivex.rxjava3.core.CompletableEmitter pendingCallback = this.callback;
        switch (this.kind) {
            case 0:
                // Only kind 0 checks for disposal first; every other kind calls onComplete even on
                // a disposed emitter.
                if (!pendingCallback.isDisposed()) {
                    pendingCallback.onComplete();
                    return;
                }
                return;
            case 1:
                pendingCallback.onComplete();
                return;
            default:
                pendingCallback.onComplete();
                return;
        }
    }
}
