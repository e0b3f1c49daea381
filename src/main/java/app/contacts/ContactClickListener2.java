/*
 * Turns a tap on a contact row into a details click. On each click it pairs the holder's third
 * button with the bound contact and passes that pair to the adapter's detailsClicks.
 */
package app.contacts;

import android.view.View;

import com.telvafen.sipphone.contacts.ImmutableContact;

import le.Intrinsics;
import kotlin.Pair;

public final class ContactClickListener2 implements View.OnClickListener {
    public final ContactViewHolder2 item;
    public final ContactsAdapter presenter;
    public final ImmutableContact contact;

    public ContactClickListener2(ContactsAdapter presenter, ContactViewHolder2 item, ImmutableContact contact) {
        this.presenter = presenter;
        this.item = item;
        this.contact = contact;
    }

    @Override
    public final void onClick(View view) {
        ContactsAdapter presenter = this.presenter;
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        ContactViewHolder2 holder = this.item;
        ImmutableContact immutableContact = this.contact;
        Intrinsics.checkNotNullParameter(immutableContact, "$contact");
        // thirdButton is read at click time rather than at construction, so the view the holder
        // holds when the tap happens is the one reported.
        presenter.detailsClicks.d(new Pair(holder.thirdButton, immutableContact));
    }
}
