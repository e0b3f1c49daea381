/*
 * Shows a dialog with a title, a message and a single button, all taken from the fragment's
 * navigation arguments, and reports a cancel back through the fragment result API. onCreateDialog
 * copies the request key from the arguments into requestKey, and onCancel later posts a bundle
 * with acknowledged set to false under that key. The dialog therefore has to be created before it
 * is cancelled for the result to reach the right listener.
 */
package com.telvafen.sipphone.util.ui;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import androidx.fragment.app.FragmentKt;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.core.os.BundleKt;
import app.common.BaseDialogFragment;
import app.common.DialogClickHandler;
import dialogs.OneButtonDialogFragmentArgs;
import kotlin.Pair;

/**
 * This is a dialog with a title, a message and a single button.
 */
public final class OneButtonDialogFragment extends BaseDialogFragment
{
    /**
     * Result key that onCancel posts under; filled from the arguments in onCreateDialog.
     */
    public String requestKey = "";

    @Override
    public void onCancel(DialogInterface dialog) {
        le.Intrinsics.e(dialog, "dialog");
        super.onCancel(dialog);

        String key = requestKey;

        Pair[] pairs = {
                new Pair("acknowledged", Boolean.FALSE),
        };
        Bundle bundle = BundleKt.bundleOf(pairs);

        // Listeners registered for this key receive acknowledged as false whenever the dialog is
        // cancelled rather than closed by its button.
        FragmentKt.setFragmentResult(this, key, bundle);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        OneButtonDialogFragmentArgs args =
            OneButtonDialogFragmentArgs.fromBundle(requireArguments());
        le.Intrinsics.d(args, "fromBundle(...)");

        String requestKey = args.getRequestKey();
        le.Intrinsics.d(requestKey, "getRequestKey(...)");
        this.requestKey = requestKey;

        Context ctxt = requireContext();
        le.Intrinsics.d(ctxt, "requireContext(...)");

        // Raw text takes priority; only when it is empty is the message string resource from the
        // arguments looked up, so callers can pass either literal text or a resource id.
        String message = args.getRawText();

        if(message.length() == 0)
            message = ctxt.getString(args.getMessage());

        le.Intrinsics.d(message, "ifEmpty(...)");

        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(ctxt);
        builder.setTitle(args.getTitle());
        builder.setMessage(message);

        // The single button is wired to DialogClickHandler with this fragment, while back presses
        // and outside taps go through onCancel instead.
        return builder.setPositiveButton(args.getBtn(), new DialogClickHandler(3, this)).create();
    }
}
