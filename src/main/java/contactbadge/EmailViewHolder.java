/*
 * Holder for email rows built on the shared badge binding: the binding's emailButton becomes the
 * copy button and its infoLayout the tappable row, and the adapter gives both listeners on each
 * bind.
 */
package contactbadge;

import android.widget.ImageButton;
import android.widget.LinearLayout;

import app.binding.ContactBadgeBinding;
import app.common.ClipboardCopier;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class EmailViewHolder extends ContactBadgeBaseViewHolder {

    @NotNull
    public final ImageButton copyEmailButton;

    @NotNull
    public final LinearLayout emailRow;

    public EmailViewHolder(@NotNull ContactBadgeBinding binding, @NotNull ClipboardCopier clipboardService, @NotNull ContactBadgeAdapter callbacks) {
        // The base holder keeps the binding and adapter; the adapter and click listeners read them
        // back through getBinding and getCallbacks.
        super(binding, clipboardService, callbacks);
        Intrinsics.checkNotNullParameter(clipboardService, "clipboardService");
        ImageButton imageButton = binding.emailButton;
        this.copyEmailButton = imageButton;
        LinearLayout infoLayout = binding.infoLayout;
        this.emailRow = infoLayout;
    }
}
