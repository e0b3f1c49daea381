package app.contacts;

import android.view.View;

import com.telvafen.sipphone.contacts.ImmutableContact;

import le.Intrinsics;

/**
 * One listener class covers three row actions, picked by kind. Kind 0 (the row) emits an item click,
 * kind 1 (the call button) a call click, and any other kind (the chat button) a message click. Each carries the contact given when the
 * listener was created.
 */
public final class ContactClickListener implements View.OnClickListener {
    public final int kind;
    public final ContactsAdapter adapter;
    public final ImmutableContact contact;

    /**
     * The contact is fixed at construction, so a recycled row needs a new listener to point at its
     * new contact.
     */
    public ContactClickListener(ContactsAdapter contactsAdapter, ImmutableContact immutableContact, int i5) {
        this.kind = i5;
        this.adapter = contactsAdapter;
        this.contact = immutableContact;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ContactsAdapter contactsAdapter = this.adapter;
                Intrinsics.e(contactsAdapter, "this$0");
                ImmutableContact immutableContact = this.contact;
                Intrinsics.e(immutableContact, "$contact");
                contactsAdapter.itemClicks.d(immutableContact);
                return;
            }
            case 1: {
                ContactsAdapter contactsAdapter2 = this.adapter;
                Intrinsics.e(contactsAdapter2, "this$0");
                ImmutableContact immutableContact2 = this.contact;
                Intrinsics.e(immutableContact2, "$contact");
                contactsAdapter2.callClicks.d(immutableContact2);
                return;
            }
            default: {
                ContactsAdapter contactsAdapter3 = this.adapter;
                Intrinsics.e(contactsAdapter3, "this$0");
                ImmutableContact immutableContact3 = this.contact;
                Intrinsics.e(immutableContact3, "$contact");
                contactsAdapter3.messageClicks.d(immutableContact3);
                return;
            }
        }
    }
}
