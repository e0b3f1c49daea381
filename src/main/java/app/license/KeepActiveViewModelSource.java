/*
 * Supplies the view-model store, creation extras or factory of the activity hosting the
 * keep-active dialog, by kind 0, 1 or any other. The dialog therefore shares the activity's
 * DesktopViewModel.
 */
package app.license;

import com.telvafen.sipphone.desktop.KeepActiveDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class KeepActiveViewModelSource extends Lambda implements Function0 {
    public final int kind;
    public final KeepActiveDialog dialog;

    public KeepActiveViewModelSource(KeepActiveDialog keepActiveDialog, int i) {
        super(0);
        this.kind = i;
        this.dialog = keepActiveDialog;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // requireActivity throws IllegalStateException while the dialog is not attached,
                // so these calls must wait until the fragment has an activity.
                return this.dialog.requireActivity().getViewModelStore();
            case 1:
                return this.dialog.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return this.dialog.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
