/*
 * Click handler for contact context-menu items whose action depends on kind. Kind 0 opens an email
 * to the stored address through the fragment's activity, kind 1 publishes the stored value on
 * errorSubject, and any other kind publishes it on pendingSubject. Every branch returns true,
 * marking the click as handled.
 */
package app.contacts;

import android.view.MenuItem;

import androidx.fragment.app.FragmentActivity;

import app.imaging.IntentUtilsKt;
import com.telvafen.sipphone.contacts.ContactsFragment;

public final class ContactMenuItemListener implements MenuItem.OnMenuItemClickListener {
    public final int kind;
    public final ContactsFragment fragment;
    public final String value;

    /**
     * value holds an email address for kind 0 and a number for every other kind.
     */
    public ContactMenuItemListener(ContactsFragment contactsFragment, String value, int kind) {
        this.kind = kind;
        this.fragment = contactsFragment;
        this.value = value;
    }

    @Override // android.view.MenuItem.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem it) {
        int i = this.kind;
        String number = this.value;
        ContactsFragment contactsFragment = this.fragment;
        switch (i) {
            case 0:
                le.h_2.e(contactsFragment, "this$0");
                le.h_2.e(number, "$email");
                le.h_2.e(it, "it");
                FragmentActivity activity = contactsFragment.getActivity();
                // A fragment that is not attached has no activity, so the email is then silently
                // not sent while the click still counts as handled.
                if (activity != null) {
                    IntentUtilsKt.sendEmail(activity, number);
                }
                return true;
            case 1:
                le.h_2.e(contactsFragment, "this$0");
                le.h_2.e(number, "$number");
                le.h_2.e(it, "it");
                contactsFragment.errorSubject.onNext(number);
                return true;
            default:
                le.h_2.e(contactsFragment, "this$0");
                le.h_2.e(number, "$number");
                le.h_2.e(it, "it");
                contactsFragment.pendingSubject.onNext(number);
                return true;
        }
    }
}
