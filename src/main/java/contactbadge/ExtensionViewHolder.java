/*
 * Holder for extension rows built on the shared badge binding: it takes the binding's call button
 * as the number copy button, its message button as the extension copy button and its info layout
 * as the tappable row.
 */
package contactbadge;

import android.widget.ImageButton;
import android.widget.LinearLayout;

import app.binding.ContactBadgeBinding;
import app.common.ClipboardCopier;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ExtensionViewHolder extends ContactBadgeBaseViewHolder {

    @NotNull
    public final ImageButton extensionCopyButton;

    @NotNull
    public final ImageButton numberCopyButton;

    @NotNull
    public final LinearLayout numberRow;

    public ExtensionViewHolder(@NotNull ContactBadgeBinding binding, @NotNull ClipboardCopier clipboardService, @NotNull ContactBadgeAdapter callbacks) {
        super(binding, clipboardService, callbacks);
        Intrinsics.checkNotNullParameter(clipboardService, "clipboardService");
        // The adapter, not this holder, sets these views' listeners and visibility on each bind.
        ImageButton imageButton = binding.callButton;
        this.numberCopyButton = imageButton;
        ImageButton imageButton2 = binding.messageButton;
        this.extensionCopyButton = imageButton2;
        LinearLayout infoLayout = binding.infoLayout;
        this.numberRow = infoLayout;
    }
}
