/*
 * Handles clicks on email rows; the adapter makes one with action 0 for the copy button and one
 * with action 1 for the whole row. Both publish the item's address on the adapter's emailCopier
 * subject, and that subject's subscribers do the actual copying.
 */
package contactbadge;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class EmailClickListener implements View.OnClickListener {
    public final int action;
    public final EmailViewHolder holder;
    public final ContactBadgeEmailItem item;

    public EmailClickListener(EmailViewHolder emailViewHolder, ContactBadgeEmailItem contactBadgeEmailItem, int action) {
        this.action = action;
        this.holder = emailViewHolder;
        this.item = contactBadgeEmailItem;
    }

    @Override
    public final void onClick(View view) {
        // Any action other than 0 takes the default branch, which does the same as case 0, so each
        // click ends in a single emailCopier.onNext carrying the address.
        switch (this.action) {
            case 0:
                EmailViewHolder emailViewHolder = this.holder;
                ContactBadgeEmailItem item = this.item;
                Intrinsics.checkNotNullParameter(item, "$item");
                ContactBadgeAdapter callbacks = emailViewHolder.getCallbacks();
                // getClass on a null adapter throws NullPointerException, so nothing is emitted in
                // that case.
                callbacks.getClass();
                String email = item.getEmailAddress();
                Intrinsics.checkNotNullParameter(email, "email");
                callbacks.emailCopier.onNext(email);
                break;
            default:
                EmailViewHolder emailViewHolder2 = this.holder;
                ContactBadgeEmailItem item2 = this.item;
                Intrinsics.checkNotNullParameter(item2, "$item");
                ContactBadgeAdapter callbacks2 = emailViewHolder2.getCallbacks();
                callbacks2.getClass();
                String email2 = item2.getEmailAddress();
                Intrinsics.checkNotNullParameter(email2, "email");
                callbacks2.emailCopier.onNext(email2);
                break;
        }
    }
}
