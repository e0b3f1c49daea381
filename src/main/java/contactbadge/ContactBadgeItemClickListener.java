/*
 * Click listener for the buttons on a contact badge phone row, bound to one holder and one phone
 * item. Kinds 0 and 1 both push the item's full phoneNumber into the adapter's numberCopier. Any
 * other kind pushes phoneNumberWithoutBridgePrefix into chatCopier. The adapter's subscribers to
 * those streams decide what happens next.
 */
package contactbadge;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ContactBadgeItemClickListener implements View.OnClickListener {
    // Selects which of the item buttons this listener serves.
    public final int kind;
    public final ContactBadgeViewHolder holder;

    public final ContactBadgePhoneItem item;

    public ContactBadgeItemClickListener(ContactBadgeViewHolder contactBadgeViewHolder, ContactBadgePhoneItem contactBadgePhoneItem, int i) {
        this.kind = i;
        this.holder = contactBadgeViewHolder;
        this.item = contactBadgePhoneItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            // Kinds 0 and 1 take identical steps, so a change meant for both must be made in both
            // cases.
            case 0:
                ContactBadgeBaseViewHolder contactBadgeViewHolder = this.holder;
                ContactBadgePhoneItem contactBadgePhoneItem = this.item;
                Intrinsics.checkNotNullParameter(contactBadgePhoneItem, "$item");
                ContactBadgeAdapter contactBadgeAdapter = contactBadgeViewHolder.callbacks;
                // getClass serves only as a null check here: a holder whose adapter is null throws
                // NullPointerException before anything is emitted.
                contactBadgeAdapter.getClass();
                String str = contactBadgePhoneItem.phoneNumber;
                Intrinsics.checkNotNullParameter(str, "number");
                contactBadgeAdapter.numberCopier.onNext(str);
                return;
            case 1:
                ContactBadgeBaseViewHolder contactBadgeViewHolder2 = this.holder;
                ContactBadgePhoneItem contactBadgePhoneItem2 = this.item;
                Intrinsics.checkNotNullParameter(contactBadgePhoneItem2, "$item");
                ContactBadgeAdapter contactBadgeAdapter2 = contactBadgeViewHolder2.callbacks;
                contactBadgeAdapter2.getClass();
                String str2 = contactBadgePhoneItem2.phoneNumber;
                Intrinsics.checkNotNullParameter(str2, "number");
                contactBadgeAdapter2.numberCopier.onNext(str2);
                return;
            default:
                ContactBadgeBaseViewHolder contactBadgeViewHolder3 = this.holder;
                ContactBadgePhoneItem contactBadgePhoneItem3 = this.item;
                Intrinsics.checkNotNullParameter(contactBadgePhoneItem3, "$item");
                ContactBadgeAdapter contactBadgeAdapter3 = contactBadgeViewHolder3.callbacks;
                contactBadgeAdapter3.getClass();
                // The chat path sends the number without the bridge prefix, while the two number
                // paths send the full phoneNumber.
                String str3 = contactBadgePhoneItem3.phoneNumberWithoutBridgePrefix;
                Intrinsics.checkNotNullParameter(str3, "number");
                contactBadgeAdapter3.chatCopier.onNext(str3);
                return;
        }
    }
}
