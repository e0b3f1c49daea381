/*
 * An immutable snapshot of a contact list. It holds the contacts, three loaded flags for the
 * server, Android and CRM sources, and two cursor positions for the server and Android sources.
 * withContacts swaps the list and copies the other fields. Equality, hashing and the text form
 * cover all six fields.
 */
package app.contacts;

import java.util.List;

import app.core2.ValueUtils;
import le.Intrinsics;

public final class ContactListState {
    public final List contacts;
    public final boolean serverContactsLoaded;
    public final boolean androidContactsLoaded;
    public final boolean crmContactsLoaded;
    public final int serverCursorPosition;
    public final int androidCursorPosition;

    public ContactListState(List list, boolean serverContactsLoaded, boolean androidContactsLoaded, boolean crmContactsLoaded, int serverCursorPosition, int androidCursorPosition) {
        Intrinsics.e(list, "contacts");
        this.contacts = list;
        this.serverContactsLoaded = serverContactsLoaded;
        this.androidContactsLoaded = androidContactsLoaded;
        this.crmContactsLoaded = crmContactsLoaded;
        this.serverCursorPosition = serverCursorPosition;
        this.androidCursorPosition = androidCursorPosition;
    }

    /**
     * This is a static copy helper that returns a new state with the given list and the flags and
     * cursors of contactListState. The original state is left unchanged.
     */
    public static ContactListState withContacts(ContactListState contactListState, List list) {
        return new ContactListState(list, contactListState.serverContactsLoaded, contactListState.androidContactsLoaded, contactListState.crmContactsLoaded, contactListState.serverCursorPosition, contactListState.androidCursorPosition);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof ContactListState)) {
            return false;
        }

        ContactListState contactListState = (ContactListState) obj;
        if (!Intrinsics.areEqual(this.contacts, contactListState.contacts)) {
            return false;
        }

        if (this.serverContactsLoaded != contactListState.serverContactsLoaded) {
            return false;
        }

        if (this.androidContactsLoaded != contactListState.androidContactsLoaded) {
            return false;
        }

        if (this.crmContactsLoaded != contactListState.crmContactsLoaded) {
            return false;
        }

        if (this.serverCursorPosition != contactListState.serverCursorPosition) {
            return false;
        }

        return this.androidCursorPosition == contactListState.androidCursorPosition;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order. It starts from the contacts hash times 31, passes
        // each flag and then serverCursorPosition through the ValueUtils combiners with multiplier
        // 31, and adds the hash of androidCursorPosition last. These are the same fields that
        // equals compares, so equal states hash alike.
        return Integer.hashCode(this.androidCursorPosition) + ValueUtils.combineHash(this.serverCursorPosition, ValueUtils.combineHashBool(ValueUtils.combineHashBool(ValueUtils.combineHashBool(this.contacts.hashCode() * 31, 31, this.serverContactsLoaded), 31, this.androidContactsLoaded), 31, this.crmContactsLoaded), 31);
    }

    @Override
    public final String toString() {
        StringBuilder X = new StringBuilder("ContactListState(contacts=");
        X.append(this.contacts);
        X.append(", serverContactsLoaded=");
        X.append(this.serverContactsLoaded);
        X.append(", androidContactsLoaded=");
        X.append(this.androidContactsLoaded);
        X.append(", crmContactsLoaded=");
        X.append(this.crmContactsLoaded);
        X.append(", serverCursorPosition=");
        X.append(this.serverCursorPosition);
        X.append(", androidCursorPosition=");
        X.append(this.androidCursorPosition);
        X.append(')');
        return X.toString();
    }
}
