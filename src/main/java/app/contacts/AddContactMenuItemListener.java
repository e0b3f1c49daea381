/*
 * Menu click handler for a contacts screen. When its item is tapped, it publishes the stored
 * number and name as one pair on the fragment's resultSubject and reports the click as handled.
 */
package app.contacts;

import android.view.MenuItem;

import com.telvafen.sipphone.contacts.ContactsFragment;

public final class AddContactMenuItemListener implements MenuItem.OnMenuItemClickListener {
    public final ContactsFragment fragment;
    public final String name;
    public final String number;

    /**
     * The constructor takes number before name, while the fields are declared name first. The pair
     * sent on click is ordered (number, name), so call sites must pass arguments in this order.
     */
    public AddContactMenuItemListener(ContactsFragment fragment, String number, String name) {
        this.fragment = fragment;
        this.number = number;
        this.name = name;
    }

    @Override // android.view.MenuItem.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem it) {
        ContactsFragment contactsFragment = this.fragment;
        le.h_2.e(contactsFragment, "this$0");
        String number = this.number;
        le.h_2.e(number, "$number");
        String name = this.name;
        le.h_2.e(name, "$name");
        le.h_2.e(it, "it");
        contactsFragment.resultSubject.onNext(new kotlin.Pair(number, name));
        return true;
    }
}
