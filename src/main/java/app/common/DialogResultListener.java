/*
 * Dialog button listener that answers an RxJava Single with a yes/no choice: kind 0 emits TRUE and
 * every other kind emits FALSE.
 */
package app.common;

import android.content.DialogInterface;

import io.reactivex.rxjava3.core.SingleEmitter;

public final class DialogResultListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final SingleEmitter callback;

    public DialogResultListener(SingleEmitter singleEmitter, int i) {
        this.kind = i;
        this.callback = singleEmitter;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.kind;
        SingleEmitter singleEmitter = this.callback;
        switch (i2) {
            case 0:
                // A disposed emitter gets nothing, so a click after the subscriber left is
                // dropped.
                if (!singleEmitter.isDisposed()) {
                    singleEmitter.onSuccess(Boolean.TRUE);
                    return;
                }
                return;
            default:
                if (!singleEmitter.isDisposed()) {
                    singleEmitter.onSuccess(Boolean.FALSE);
                    return;
                }
                return;
        }
    }
}
