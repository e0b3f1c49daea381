package d4;

import android.app.Dialog;
import android.view.View;

import java.util.List;

import io.reactivex.rxjava3.core.SingleEmitter;

/* The OK button of the number chooser (kind 2): closes the dialog and hands on the rows checked and the rows unchecked. */
public final class ChoiceClickListener implements View.OnClickListener {
    public final SingleEmitter emitter;
    public final List selected;
    public final List unselected;
    public final Dialog dialog;
    public final int kind;

    public ChoiceClickListener(SingleEmitter emitter, List selected, List unselected, Dialog dialog, int kind) {
        this.emitter = emitter;
        this.selected = selected;
        this.unselected = unselected;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        emitter.onSuccess(new app.contacts.CommunicationChoice((java.util.ArrayList) selected, (java.util.ArrayList) unselected));
    }
}
