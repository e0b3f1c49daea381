/*
 * Handles a dialog being cancelled in one of three ways chosen by kind: it either completes a
 * pending Single with an empty ClickHandler or disposes a resource held in ref.
 */
package app.common;

import android.content.DialogInterface;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.SingleEmitter;

public final class CancelListener implements DialogInterface.OnCancelListener {

    public final int kind;
    public final AtomicReference ref;

    /**
     * ref is used as the type its kind casts it to: a SingleEmitter for kind 0 and a Disposable
     * for any other kind, not as a plain AtomicReference.
     */
    public CancelListener(AtomicReference ref, int i) {
        this.kind = i;
        this.ref = ref;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        switch (this.kind) {
            case 0:
                ((SingleEmitter) this.ref)
                        .onSuccess(
                                new ClickHandler(0, ""));
                return;
            case 1:
                Disposable resource = (Disposable) this.ref;
                // Kind 1 disposes only if not already disposed; any other kind, such as 2,
                // disposes without checking first.
                if (!resource.isDisposed()) {
                    resource.dispose();
                }
                return;
            default:
                ((Disposable) this.ref).dispose();
                return;
        }
    }

}
