/*
 * Wires an AlertDialog's buttons once the dialog is shown, for one of two owner dialogs picked by
 * the constructor used. For a TemporaryStatusDialog, the positive and negative buttons are pushed
 * into the owner's overrideSubject and cancelSubject, so the owner's own streams decide what their
 * clicks do. For an SmsNumberDialog, the positive button gets a ClickDispatcher bound to that
 * dialog. The work sits in onShow so the buttons are read from a dialog that is already on screen.
 */
package app.forwarding.profiles;

import android.content.DialogInterface;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import app.common.BaseDialogFragment;
import app.fragments.ClickDispatcher;

import com.telvafen.sipphone.chats.sms.SmsNumberDialog;
import com.telvafen.sipphone.forwarding.fwprofileslist.TemporaryStatusDialog;

import le.Intrinsics;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    // 0: temporary status dialog, 1: SMS number dialog
    public final int kind;
    public final AlertDialog dialog;
    public final BaseDialogFragment owner;

    public DialogShowListener(AlertDialog alertDialog, SmsNumberDialog smsNumberDialog) {
        this.kind = 1;
        this.dialog = alertDialog;
        this.owner = smsNumberDialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                TemporaryStatusDialog temporaryStatusDialog = (TemporaryStatusDialog) this.owner;
                Intrinsics.e(temporaryStatusDialog, "this$0");
                AlertDialog alertDialog = this.dialog;
                Intrinsics.e(alertDialog, "$dialog");
                // -1 and -2 are the AlertDialog ids of the positive and negative buttons. The
                // buttons themselves are handed over, not listeners, so nothing here reacts to a
                // click.
                Button positiveButton = alertDialog.getButton(-1);
                temporaryStatusDialog.overrideSubject.onNext(positiveButton);
                Button negativeButton = alertDialog.getButton(-2);
                temporaryStatusDialog.cancelSubject.onNext(negativeButton);
                return;
            default:
                AlertDialog alertDialog2 = this.dialog;
                Intrinsics.e(alertDialog2, "$dialog");
                SmsNumberDialog smsNumberDialog = (SmsNumberDialog) this.owner;
                Intrinsics.e(smsNumberDialog, "this$0");
                // Setting the listener on the button directly replaces the dialog's own
                // positive-button handling, so a click runs only the dispatcher.
                alertDialog2.getButton(-1).setOnClickListener(new ClickDispatcher(16, smsNumberDialog));
                return;
        }
    }

    public DialogShowListener(TemporaryStatusDialog temporaryStatusDialog, AlertDialog alertDialog) {
        this.kind = 0;
        this.owner = temporaryStatusDialog;
        this.dialog = alertDialog;
    }
}
