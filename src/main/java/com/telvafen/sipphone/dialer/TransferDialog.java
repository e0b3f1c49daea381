/*
 * Dialog with blind and attended transfer buttons that reports a transfer choice to its parent as
 * a fragment result. The result goes under the request key TransferDialogRequest, with the choice
 * stored as TransferType. onCreateView binds three required children and onViewCreated attaches
 * the click listeners. Cancelling sends LoadMode.NONE, so a cancel also produces a result.
 */
package com.telvafen.sipphone.dialer;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;

import androidx.core.os.BundleKt;
import app.helpers.AppUtils;
import kotlin.Pair;
import runtime.Intrinsics;
import app.work.ContactListHolder;

import com.telvafen.sipphone.hms.R;

public final class TransferDialog extends DialogFragment {
    /**
     * Non-null only between onCreateView and onDestroyView; onViewCreated asserts that it is set.
     */
    public ContactListHolder binding;

    @Override
    public final void onCancel(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // A cancel reports LoadMode.NONE through sendTransferResult.
        this.sendTransferResult(LoadMode.NONE);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                                    ViewGroup container,
                                    Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without a parent; the dialog fragment attaches the returned root.
        View view = inflater.inflate(R.layout.dialog_extra_actions, null, false);
        // missingId is updated before each lookup, so the exception below names the child that is
        // absent.
        int missingId = R.id.hline1;
        View divider = com.bumptech.glide.d_2.u(view, R.id.hline1);
        if (divider != null) {
            missingId = R.id.incall_att_transfer;
            InCallButtonView attTransfer = (InCallButtonView) com.bumptech.glide.d_2.u(view, R.id.incall_att_transfer);
            if (attTransfer != null) {
                missingId = R.id.incall_blind_transfer;
                InCallButtonView blindTransfer = (InCallButtonView) com.bumptech.glide.d_2.u(view, R.id.incall_blind_transfer);
                if (blindTransfer != null) {

                    LinearLayout root = (LinearLayout) view;
                    this.binding = new ContactListHolder(root, divider, attTransfer, blindTransfer, 15);
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    return root;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropped so the dialog holds no destroyed views; the next onCreateView creates a new
        // binding.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Lets the back button dismiss the dialog, which triggers onCancel and the NONE result.
        this.setCancelable(true);
        ContactListHolder holder = this.binding;
        Intrinsics.checkNotNull(holder);
        // Listener variant 0 goes on the blind-transfer button and variant 1 on the
        // attended-transfer button.
        TransferClickListener listener1 = new TransferClickListener(this, 0);
        ((InCallButtonView) holder.blindTransferButton).setOnClickListener(listener1);
        ContactListHolder holder1 = this.binding;
        Intrinsics.checkNotNull(holder1);
        TransferClickListener listener2 = new TransferClickListener(this, 1);
        ((InCallButtonView) holder1.attTransferButton).setOnClickListener(listener2);
    }

    public final void sendTransferResult(LoadMode resultType) {
        // A receiver must listen under this request key and read this bundle entry name; a
        // listener registered under any other key receives nothing.
        AppUtils.setFragmentResult(this, "TransferDialogRequest",
                BundleKt.bundleOf(new Pair("TransferType", resultType)));
    }

}
