/*
 * Value object for an assistant action that carries one ImmutableContact. Equality and hash depend
 * only on that contact.
 */
package app.callnotification;

import com.telvafen.sipphone.contacts.ImmutableContact;

import java.util.Objects;

public final class OpenContactBadge implements SizeDeterminer {
    public final ImmutableContact contact;

    public OpenContactBadge(ImmutableContact contact) {
        this.contact = contact;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenContactBadge)) {
            return false;
        }
        OpenContactBadge openContactBadge = (OpenContactBadge) obj;
        return Objects.equals(this.contact, openContactBadge.contact);
    }

    public final int hashCode() {
        // Assumes contact is non-null, which equals does not require.
        return this.contact.hashCode();
    }

    public final String toString() {
        return "OpenContactBadge(contact=" + this.contact + ")";
    }
}
