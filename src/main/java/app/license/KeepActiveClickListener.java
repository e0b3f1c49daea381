/*
 * Button handlers for the keep-active dialog, chosen by kind, acting on the activity-scoped
 * DesktopViewModel. Kind 0 requests registration on and then pushes false to keepActiveResults;
 * any other kind only pushes false.
 */
package app.license;

import android.content.DialogInterface;

import androidx.lifecycle.ViewModelLazy;

import com.telvafen.sipphone.desktop.KeepActiveDialog;

import kotlin.jvm.internal.Intrinsics;

public final class KeepActiveClickListener implements DialogInterface.OnClickListener {
    public final KeepActiveDialog dialog;
    public final int kind;

    public KeepActiveClickListener(KeepActiveDialog keepActiveDialog, int i) {
        this.kind = i;
        this.dialog = keepActiveDialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                KeepActiveDialog keepActiveDialog = this.dialog;
                Intrinsics.checkNotNullParameter(keepActiveDialog, "this$0");
                ViewModelLazy viewModelLazy = keepActiveDialog.viewModel;
                ((DesktopViewModel) viewModelLazy.getValue()).keepActiveRequests.onNext(Boolean.TRUE);
                ((DesktopViewModel) viewModelLazy.getValue()).keepActiveResults.onNext(Boolean.FALSE);
                return;
            default:
                KeepActiveDialog keepActiveDialog2 = this.dialog;
                Intrinsics.checkNotNullParameter(keepActiveDialog2, "this$0");
                ((DesktopViewModel) keepActiveDialog2.viewModel.getValue()).keepActiveResults.onNext(Boolean.FALSE);
                return;
        }
    }
}
