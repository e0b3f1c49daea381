/*
 * Handles clicks on extension rows; the adapter makes one per target, with action 0 for the number
 * copy button, 1 for the extension copy button and 2 for the whole row. A click only emits a value
 * on one of the adapter's PublishSubjects, and subscribers act on it.
 */
package contactbadge;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ExtensionClickListener implements View.OnClickListener {
    public final int action;
    public final ExtensionViewHolder holder;
    public final ContactBadgeExtensionItem item;

    public ExtensionClickListener(ExtensionViewHolder extensionViewHolder, ContactBadgeExtensionItem contactBadgeExtensionItem, int action) {
        this.action = action;
        this.holder = extensionViewHolder;
        this.item = contactBadgeExtensionItem;
    }

    @Override
    public final void onClick(View it) {
        // Action 0 and the default branch (2 or any other value) emit the extension number on
        // numberCopier; action 1 emits the chat address on extensionCopier. For example, an item
        // with number 204 sends "204" to numberCopier from either the row or the number button.
        switch (this.action) {
            case 0:
                ExtensionViewHolder extensionViewHolder = this.holder;
                ContactBadgeExtensionItem item = this.item;
                Intrinsics.checkNotNullParameter(item, "$item");
                ContactBadgeAdapter callbacks = extensionViewHolder.getCallbacks();
                // getClass throws NullPointerException on a null adapter, so nothing is emitted
                // then.
                callbacks.getClass();
                String number = item.getExtensionNumber();
                Intrinsics.checkNotNullParameter(number, "number");
                callbacks.numberCopier.onNext(number);
                break;
            case 1:
                ExtensionViewHolder extensionViewHolder2 = this.holder;
                ContactBadgeExtensionItem item2 = this.item;
                Intrinsics.checkNotNullParameter(item2, "$item");
                ContactBadgeAdapter callbacks2 = extensionViewHolder2.getCallbacks();
                callbacks2.getClass();
                String extension = item2.getChatAddress();
                Intrinsics.checkNotNullParameter(extension, "extension");
                callbacks2.extensionCopier.onNext(extension);
                break;
            default:
                ExtensionViewHolder extensionViewHolder3 = this.holder;
                ContactBadgeExtensionItem item3 = this.item;
                Intrinsics.checkNotNullParameter(item3, "$item");
                ContactBadgeAdapter callbacks3 = extensionViewHolder3.getCallbacks();
                callbacks3.getClass();
                String number2 = item3.getExtensionNumber();
                Intrinsics.checkNotNullParameter(number2, "number");
                callbacks3.numberCopier.onNext(number2);
                break;
        }
    }
}
