/*
 * Navigation arguments for the contacts screen, holding one required searchText string in a map.
 * fromBundle rejects a bundle that lacks the key or maps it to null, so every instance built that
 * way carries a non-null searchText. An instance made with the no-arg constructor has an empty
 * map.
 */
package app.contacts;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;
import app.core2.ValueUtils;

public final class ContactsFragmentArgs implements NavArgs {
    public final HashMap args = new HashMap();

    public ContactsFragmentArgs() {
    }

    public static ContactsFragmentArgs fromBundle(Bundle bundle) {
        ContactsFragmentArgs contactsFragmentArgs = new ContactsFragmentArgs();
        // A missing key and a null value are separate failures with separate messages; both are
        // raised as IllegalArgumentException.
        if (!ValueUtils.hasBundleKey(bundle, "searchText", ContactsFragmentArgs.class)) {
            throw new IllegalArgumentException("Required argument \"searchText\" is missing and does not have an android:defaultValue");
        }

        String string = bundle.getString("searchText");
        if (string == null) {
            throw new IllegalArgumentException("Argument \"searchText\" is marked as non-null but was passed a null value.");
        }

        contactsFragmentArgs.args.put("searchText", string);
        return contactsFragmentArgs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || ContactsFragmentArgs.class != obj.getClass()) {
            return false;
        }

        ContactsFragmentArgs contactsFragmentArgs = (ContactsFragmentArgs) obj;
        // Key presence is compared before the values, so an instance with an empty map never
        // equals one built from a bundle.
        if (this.args.containsKey("searchText") != contactsFragmentArgs.args.containsKey("searchText")) {
            return false;
        }
        return getSearchText() == null ? contactsFragmentArgs.getSearchText() == null : getSearchText().equals(contactsFragmentArgs.getSearchText());
    }

    public final String getSearchText() {
        return (String) this.args.get("searchText");
    }

    @Override
    public final int hashCode() {
        // The result is 31 plus the text's hash, or exactly 31 when no text is stored.
        return 31 + (getSearchText() != null ? getSearchText().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ContactsFragmentArgs{searchText=" + getSearchText() + "}";
    }
}
