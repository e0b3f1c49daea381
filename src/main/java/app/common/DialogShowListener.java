/*
 * Once the dialog is shown, replaces its positive button's click handling with a
 * ButtonClickListener that receives the dialog, the chained task, the status consumer, the
 * dispatcher and the text state.
 */
package app.common;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import app.dispatch5.ActionDispatcher;
import app.listeners.ButtonClickListener;
import app.work.ChainedTask;

import kotlin.jvm.internal.Intrinsics;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;
    public final ChainedTask sessionStore;
    public final TextFieldState state;
    public final id.n_2 jobRunner;
    public final ActionDispatcher settingsWriter;

    public DialogShowListener(AlertDialog alertDialog, ChainedTask chainedTask, id.n_2 statusConsumer, 
                              ActionDispatcher actionDispatcher, TextFieldState textFieldState) {
        this.dialog = alertDialog;
        this.state = textFieldState;
        this.sessionStore = chainedTask;
        this.jobRunner = statusConsumer;
        this.settingsWriter = actionDispatcher;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        AlertDialog alertDialog = this.dialog;
        TextFieldState textFieldState = this.state;
        // A null text state throws before the button is rewired.
        Intrinsics.checkNotNullParameter(textFieldState, "$state");
        ChainedTask chainedTask = this.sessionStore;
        id.n_2 statusConsumer = this.jobRunner;
        ActionDispatcher actionDispatcher = this.settingsWriter;
        // -1 is DialogInterface.BUTTON_POSITIVE. The button exists only after the dialog is shown,
        // which is why this runs in onShow; a listener set directly on the button also bypasses
        // AlertDialog's automatic dismiss on click, so the dialog stays open unless the new
        // listener closes it.
        alertDialog.getButton(-1).setOnClickListener(new ButtonClickListener(alertDialog, chainedTask, statusConsumer, 
                                                               actionDispatcher, textFieldState));
    }
}
