/*
 * A ContactAction that carries one contact to be added or edited. Two instances are equal exactly
 * when their contacts are equal, and the hash code and text form both come from that contact.
 */
package app.contacts;

import com.telvafen.sipphone.contacts.ImmutableContact;

import le.Intrinsics;

public final class AddOrEditContact extends ContactAction {
    public final ImmutableContact contact;

    public AddOrEditContact(ImmutableContact immutableContact) {
        super();
        Intrinsics.e(immutableContact, "contact");
        this.contact = immutableContact;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof AddOrEditContact)) {
            return false;
        }

        // Equality rests only on the contact, which matches hashCode below, so equal actions
        // always hash alike.
        return Intrinsics.areEqual(this.contact, ((AddOrEditContact) obj).contact);
    }

    @Override
    public final int hashCode() {
        return this.contact.hashCode();
    }

    @Override
    public final String toString() {
        return "AddOrEdit(contact=" + this.contact + ')';
    }
}
