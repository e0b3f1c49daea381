/*
 * Dialog button click listener whose which field picks the action; the clicked button index is
 * ignored.
 */
package app.callhistory;

import android.content.DialogInterface;

import le.Intrinsics;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int which;

    public DialogButtonListener(int i) {
        this.which = i;
    }

    private final void noop(DialogInterface dialogInterface, int i) {}

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // 0 does nothing, 1 and 2 cancel the dialog, which also fires its cancel listener, and 3
        // and any other value dismiss it without that. Only 1 checks the dialog argument first.
        switch (this.which) {
            case 0:
                return;
            case 1:
                Intrinsics.e(dialogInterface, "dialog");
                dialogInterface.cancel();
                return;
            case 2:
                dialogInterface.cancel();
                return;
            case 3:
                dialogInterface.dismiss();
                return;
            default:
                dialogInterface.dismiss();
                return;
        }
    }
}
