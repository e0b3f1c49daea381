/*
 * Immutable value pairing a requested number with an optional contact and a conference number.
 * EMPTY is a shared instance with both strings empty and no contact, and equals and hashCode cover
 * all three fields.
 */
package app.calls;

import app.helpers.StringUtils;
import java.util.Optional;

public final class ContactAndConfNumber {
    public final String requestedNumber;
    public final Optional contact;
    public final String confNumber;

    static {
        // The static block runs when the class initializes and is the only assignment of EMPTY.
        // Because EMPTY's declaration below carries no initializer, the value set here stands.
        Optional empty = Optional.empty();
        le.h_2.d(empty, "empty(...)");
        EMPTY = new ContactAndConfNumber("", empty, "");
    }

    public static final ContactAndConfNumber EMPTY;

    public ContactAndConfNumber(String requestedNumber, Optional contactOpt, String confNumber) {
        le.h_2.e(requestedNumber, "requestedNumber");
        le.h_2.e(contactOpt, "contactOpt");
        le.h_2.e(confNumber, "confNumber");
        this.requestedNumber = requestedNumber;
        this.contact = contactOpt;
        this.confNumber = confNumber;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContactAndConfNumber)) {
            return false;
        }
        app.calls.ContactAndConfNumber that = (app.calls.ContactAndConfNumber) other;
        if (!le.h_2.a(this.requestedNumber, that.requestedNumber)) {
            return false;
        }
        if (!le.h_2.a(this.contact, that.contact)) {
            return false;
        }
        if (!le.h_2.a(this.confNumber, that.confNumber)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the three field hashes in the order requestedNumber, contact, confNumber with
        // multiplier 31, giving (requestedNumber hash × 31 + contact hash) × 31 + confNumber hash.
        // These are the same fields that equals compares.
        int result = this.requestedNumber.hashCode() * 31;
        return confNumber.hashCode() + (contact.hashCode() + result) * 31;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ContactAndConfNumber(requestedNumber=");
        sb.append(this.requestedNumber);
        sb.append(", contactOpt=");
        sb.append(this.contact);
        sb.append(", confNumber=");
        return StringUtils.appendStringAndClose(sb, confNumber, ")");
    }
}
