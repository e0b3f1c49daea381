/*
 * Phone-row holder for the contact badge list. It adds direct references to the call button, the
 * message button and the info layout taken from the shared binding.
 */
package contactbadge;

import android.widget.ImageButton;
import android.widget.LinearLayout;

import app.binding.ContactBadgeBinding;
import app.common.ClipboardCopier;
import kotlin.jvm.internal.Intrinsics;

public final class ContactBadgeViewHolder extends ContactBadgeBaseViewHolder {
    /**
     * primaryButton is the binding's callButton, secondaryButton its messageButton, and
     * actionsLayout is infoLayout, the same layout that bindText gives a long-press listener.
     */
    public final ImageButton primaryButton;
    public final ImageButton secondaryButton;
    public final LinearLayout actionsLayout;

    public ContactBadgeViewHolder(ContactBadgeBinding binding, ClipboardCopier clipboardCopier, ContactBadgeAdapter contactBadgeAdapter) {
        super(binding, clipboardCopier, contactBadgeAdapter);
        Intrinsics.checkNotNullParameter(clipboardCopier, "clipboardService");
        ImageButton imageButton = binding.callButton;
        this.primaryButton = imageButton;
        ImageButton imageButton2 = binding.messageButton;
        this.secondaryButton = imageButton2;
        LinearLayout linearLayout = binding.infoLayout;
        this.actionsLayout = linearLayout;
    }
}
