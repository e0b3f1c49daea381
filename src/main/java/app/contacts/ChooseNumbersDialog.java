/*
 * Shows a dialog that lets the user pick among a contact's phone numbers and reports the outcome
 * through an RxJava Single. On subscription it inflates the layout and looks up the OK button, the
 * title and the list. It then wires a list adapter and an OK listener to the same two lists and
 * shows the dialog. The OK listener also receives the emitter and the dialog, and disposal goes
 * through a cancellable built from the dialog.
 */
package app.contacts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvafen.sipphone.hms.R;

import java.util.ArrayList;
import java.util.List;

import d4.ChoiceClickListener;
import app.common.DialogCancelDismisser;

public final class ChooseNumbersDialog implements io.reactivex.rxjava3.core.SingleOnSubscribe {
    public final Context context;
    public final String title;
    public final List numbers;
    public final List types;
    public final String formattedName;

    public ChooseNumbersDialog(Context context, String str, List list, List list2, String str2) {
        this.context = context;
        this.title = str;
        this.numbers = list;
        this.types = list2;
        this.formattedName = str2;
    }

    @Override
    public final void subscribe(io.reactivex.rxjava3.core.SingleEmitter emitter) {
        // Both lists start empty and are shared by reference between the adapter and the OK
        // listener, so each sees the other's changes.
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        Context context = this.context;
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_choose_contact_numbers, (ViewGroup) null, false);
        // missingId always names the view being looked up; if any lookup returns null, control
        // falls through to the throw at the end with that id.
        int missingId = R.id.btn_ok;
        Button button = (Button) com.bumptech.glide.d_2.u(inflate, R.id.btn_ok);
        if (button != null) {
            missingId = R.id.lbl_title;
            TextView textView = (TextView) com.bumptech.glide.d_2.u(inflate, R.id.lbl_title);
            if (textView != null) {
                missingId = android.R.id.list;
                ListView listView = (ListView) com.bumptech.glide.d_2.u(inflate, android.R.id.list);
                if (listView != null) {
                    RelativeLayout relativeLayout = (RelativeLayout) inflate;

                    com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(context).setView(relativeLayout);
                    builder.setCancelable(true);
                    androidx.appcompat.app.AlertDialog dialog = builder.create();
                    // The dialog can be cancelled both by a back press and by a touch outside it.
                    dialog.setCanceledOnTouchOutside(true);

                    listView.setAdapter(new ChooseNumbersAdapter(this.title, this.numbers, this.types, arrayList, arrayList2));
                    textView.setText(context.getResources().getString(R.string.conf_multiple_phone_numbers, this.formattedName));
                    button.setOnClickListener(new ChoiceClickListener(emitter, arrayList, arrayList2, dialog, 2));

                    // This is set before the dialog is shown, so disposing the Single at any later
                    // point reaches the dialog through this cancellable.
                    emitter.setCancellable(new DialogCancelDismisser(dialog, 6));
                    dialog.show();
                    return;
                }
            }
        }
        // This is reached only when a required view is absent. The message names the first missing
        // id; for example, it names lbl_title when the button exists but the title does not.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
