/*
 * Click listener for the two TransferDialog buttons. Kind 0 sends LoadMode.BLIND and any other
 * kind sends LoadMode.ATTENDANT. Each click first dismisses the dialog and then passes the chosen
 * mode to sendTransferResult.
 */
package com.telvafen.sipphone.dialer;

import android.view.View;

public final class TransferClickListener implements View.OnClickListener {
    public final int kind;
    public final TransferDialog dialog;

    public TransferClickListener(TransferDialog transferDialog, int i) {
        this.kind = i;
        this.dialog = transferDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                TransferDialog transferDialog = this.dialog;
                le.h_2.e(transferDialog, "this$0");
                transferDialog.dismiss();
                transferDialog.sendTransferResult(LoadMode.BLIND);
                return;
            default:
                TransferDialog attendedDialog = this.dialog;
                le.h_2.e(attendedDialog, "this$0");
                attendedDialog.dismiss();
                attendedDialog.sendTransferResult(LoadMode.ATTENDANT);
                return;
        }
    }
}
