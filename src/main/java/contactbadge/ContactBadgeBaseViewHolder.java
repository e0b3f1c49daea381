/*
 * Shared base for contact badge list rows, holding the row binding, a clipboard copier and the
 * adapter that receives row callbacks. bindText shows a value and gives the info layout a
 * long-press menu for that value. hideActions sets every action view on both sides of the row to
 * GONE.
 */
package contactbadge;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.binding.ContactBadgeBinding;
import app.common.ClipboardCopier;
import blf2.ContextMenuLongClickListener;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public abstract class ContactBadgeBaseViewHolder extends RecyclerItemViewHolder {
    /**
     * Row buttons push their events into this adapter's streams, as ContactBadgeItemClickListener
     * does.
     */
    public final ContactBadgeAdapter callbacks;
    public final ContactBadgeBinding binding;

    public final ClipboardCopier clipboardService;

    public ContactBadgeBaseViewHolder(ContactBadgeBinding binding, ClipboardCopier clipboardCopier, ContactBadgeAdapter contactBadgeAdapter) {
        // binding.rootView becomes the holder's itemView, so the whole RelativeLayout is the
        // recycled row.
        super(binding.rootView);
        Intrinsics.checkNotNullParameter(clipboardCopier, "clipboardService");
        RelativeLayout relativeLayout = binding.rootView;
        Intrinsics.checkNotNullExpressionValue(relativeLayout, "getRoot(...)");
        this.binding = binding;
        this.clipboardService = clipboardCopier;
        this.callbacks = contactBadgeAdapter;
    }

    public final void hideActions() {
        ContactBadgeBinding badgeBinding = this.binding;

        LinearLayout linearLayout = badgeBinding.leftActionsLayout;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "ltLeftActions");
        // Every view the iterator yields for the left layout is set to GONE (8), removing it from
        // layout.
        Iterator iterator = new b0.n_2(3, linearLayout);
        while (iterator.hasNext()) {
            ((View) iterator.next()).setVisibility(8);
        }
        LinearLayout linearLayout2 = badgeBinding.rightActionsLayout;
        Intrinsics.checkNotNullExpressionValue(linearLayout2, "ltRightActions");
        // The right layout gets the same treatment, so no action from an earlier bind stays
        // visible.
        Iterator iterator2 = new b0.n_2(3, linearLayout2);
        while (iterator2.hasNext()) {
            ((View) iterator2.next()).setVisibility(8);
        }
    }
    public final void bindText(String data) {
        Intrinsics.checkNotNullParameter(data, "data");
        ContactBadgeBinding badgeBinding = this.binding;

        TextView textViewValueView = badgeBinding.valueView;
        textViewValueView.setText(data);
        // The long-press listener is rebuilt on each bind so it captures the current text, not
        // text from a recycled row.
        badgeBinding.infoLayout.setOnLongClickListener(new ContextMenuLongClickListener(this, 1, data));
    }

    public final ContactBadgeBinding getBinding() {
        return binding;
    }

    public final ContactBadgeAdapter getCallbacks() {
        return callbacks;
    }
}
