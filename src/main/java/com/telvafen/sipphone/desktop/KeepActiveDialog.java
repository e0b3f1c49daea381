/*
 * Shows a yes/no AlertDialog about keeping the account active. Yes and No each use a
 * KeepActiveClickListener, kind 0 and kind 1. Cancelling runs the same kind-1 listener, so backing
 * out is treated as No. The listeners receive this fragment, which exposes the shared
 * DesktopViewModel.
 */
package com.telvafen.sipphone.desktop;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelLazy;

import app.license.DesktopViewModel;
import app.license.KeepActiveClickListener;
import app.license.KeepActiveViewModelSource;

import com.telvafen.sipphone.hms.R;

import kotlin.jvm.internal.Reflection;

/**
 * Asks whether the account stays registered in the background. The answer goes to the desktop
 * view model (keepActiveRequests, keepActiveResults); backing out counts as "no".
 */
public final class KeepActiveDialog extends DialogFragment {
    /**
     * Resolved lazily, only when first read, so building the fragment does not create the view
     * model.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(DesktopViewModel.class),
            new KeepActiveViewModelSource(this, 0), new KeepActiveViewModelSource(this, 2), new KeepActiveViewModelSource(this, 1));

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.keep_active)
                .setMessage(R.string.keep_active_desc)
                .setPositiveButton(R.string.yes, new KeepActiveClickListener(this, 0))
                .setNegativeButton(R.string.no, new KeepActiveClickListener(this, 1))
                .create();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // Android calls onCancel for back or outside taps, not for button clicks. The No answer is
        // therefore sent once per dismissal.
        new KeepActiveClickListener(this, 1).onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
    }
}
