/*
 * Dialog cancel listener that completes an RxJava CompletableEmitter when the dialog is cancelled;
 * kind decides whether disposal is checked first.
 */
package app.common;

import android.content.DialogInterface;

public final class CancelListener2 implements DialogInterface.OnCancelListener {
    public final int kind;
    public final io.reactivex.rxjava3.core.CompletableEmitter callback;

    public CancelListener2(io.reactivex.rxjava3.core.CompletableEmitter pendingCallback, int i) {
        this.kind = i;
        this.callback = pendingCallback;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        io.reactivex.rxjava3.core.CompletableEmitter pendingCallback = this.callback;
        switch (this.kind) {
            case 0:
                // Kind 0 skips an emitter whose subscriber already disposed; every other kind
                // completes unconditionally.
                if (!pendingCallback.isDisposed()) {
                    pendingCallback.onComplete();
                    return;
                }
                return;
            default:
                pendingCallback.onComplete();
                return;
        }
    }
}
