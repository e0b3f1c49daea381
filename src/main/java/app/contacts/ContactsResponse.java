/*
 * Holds one batch of loaded contacts, its cursor position and whether loading has finished, with
 * value equality over all three fields.
 */
package app.contacts;

import java.util.List;

public final class ContactsResponse {
    /**
     * EMPTY has cursor 0, no contacts and isAllLoaded true, so it reads as a finished, empty load.
     */
    public static final ContactsResponse EMPTY = new ContactsResponse(0, kotlin.collections.EmptyList.INSTANCE, true);

    public final List contacts;
    public final boolean isAllLoaded;
    public final int cursorPosition;

    /**
     * The argument order is cursor, contacts, loaded flag, which differs from the field order;
     * e.g. new ContactsResponse(5, list, false) has cursorPosition 5.
     */
    public ContactsResponse(int i, List contacts2, boolean z) {
        le.h_2.e(contacts2, "contacts");
        this.contacts = contacts2;
        this.isAllLoaded = z;
        this.cursorPosition = i;
    }

    public String toString() {
        return "ContactsResponse(contacts=" + this.contacts + ", isAllLoaded=" + this.isAllLoaded + ", cursorPosition=" + this.cursorPosition + ")";
    }

    public int hashCode() {
        int rval = this.contacts.hashCode() * 31;
        boolean z = this.isAllLoaded;
        // Combines the contacts, then the flag as 1 or 0, then the cursor, with multiplier 31,
        // matching the fields that equals compares.
        return ((rval + (z ? 1 : 0)) * 31) + Integer.hashCode(this.cursorPosition);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContactsResponse)) {
            return false;
        }
        ContactsResponse contactsResponse = (ContactsResponse) other;
        if (!le.h_2.a(this.contacts, contactsResponse.contacts)) {
            return false;
        }
        if (this.isAllLoaded != contactsResponse.isAllLoaded) {
            return false;
        }
        return this.cursorPosition == contactsResponse.cursorPosition;
    }
}
