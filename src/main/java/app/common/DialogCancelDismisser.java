/*
 * RxJava Cancellable that dismisses an AlertDialog when cancel runs, so disposing a stream tied to
 * a dialog also closes it. Every case dismisses, and only kind 4 first checks that the dialog is
 * still showing.
 */
package app.common;

import androidx.appcompat.app.AlertDialog;

import io.reactivex.rxjava3.functions.Cancellable;

import kotlin.jvm.internal.Intrinsics;

public final class DialogCancelDismisser implements Cancellable {
    public final int kind;
    public final AlertDialog dialog;

    /**
     * Any int is accepted; values outside 0 to 6 take the default branch, which dismisses
     * unconditionally like most cases.
     */
    public DialogCancelDismisser(AlertDialog dialog, int i) {
        this.kind = i;
        this.dialog = dialog;
    }

    @Override
    public final void cancel() {
        int i = this.kind;
        AlertDialog dialog = this.dialog;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 2:
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 3:
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 4:
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // Kind 4 dismisses only a dialog that is still showing, so cancelling after the
                // dialog already closed leaves it untouched.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    return;
                }
                return;
            case 5:
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 6:
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            default:
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
        }
    }
}
