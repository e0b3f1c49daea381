/*
 * Handles a menu click on a contact in ContactsFragment, with the action chosen by kind. Kind 0
 * navigates to the add-contact screen with the contact passed as the "contact" argument. Every
 * other kind pushes the contact's id into the view model's smsSubject. Both paths return true,
 * marking the click as handled.
 */
package app.contacts;

import android.view.MenuItem;

import com.telvafen.sipphone.contacts.ContactsFragment;
import com.telvafen.sipphone.contacts.ImmutableContact;

import androidx.navigation.NavController;
import app.imaging.UiUtils;

public final class ContactMenuClickListener implements MenuItem.OnMenuItemClickListener {
    public final int kind;
    public final ContactsFragment fragment;
    public final ImmutableContact contact;

    public ContactMenuClickListener(ContactsFragment fragment, ImmutableContact contact, int kind) {
        super();
        this.kind = kind;
        this.fragment = fragment;
        this.contact = contact;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        switch (kind) {
            default: {
                ContactsFragment contactsFragment = fragment;
                ImmutableContact immutableContact = contact;
                ContactListPresenter2 viewModel = contactsFragment.getViewModel();
                Integer contactId = immutableContact.getId();
                // The id is emitted even if it is -1, so subscribers of smsSubject must handle
                // contacts without an id.
                viewModel.smsSubject.onNext(contactId);
                return true;
            }

            case 0: {
                ContactsFragment contactsFragment = fragment;
                ImmutableContact immutableContact = contact;
                NavController navController = androidx.navigation.fragment.e_2.a(contactsFragment);
                ContactsToAddContactArgs contactstoaddcontactargs = new ContactsToAddContactArgs();
                // The argument key "contact" must match the key the destination screen reads.
                contactstoaddcontactargs.arguments.put("contact", immutableContact);
                // navigateIfAvailable is given no navigation options or extras, only the
                // controller and the arguments.
                UiUtils.navigateIfAvailable(navController, contactstoaddcontactargs, null, null);
                return true;
            }
        }
    }
}
