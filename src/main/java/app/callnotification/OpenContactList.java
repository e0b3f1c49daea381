/*
 * Value object for an assistant action that opens the contact list for a spoken name. Equality and
 * hash depend only on that name, which is how ContactLookupFunction's distinct step can compare
 * these items.
 */
package app.callnotification;

import java.util.Objects;

import strings.StringUtils;

public final class OpenContactList implements SizeDeterminer {
    public final String contactName;

    public OpenContactList(String contactName) {
        this.contactName = contactName;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenContactList)) {
            return false;
        }
        OpenContactList openContactList = (OpenContactList) obj;
        return Objects.equals(this.contactName, openContactList.contactName);
    }

    public final int hashCode() {
        // Assumes contactName is non-null, which equals does not require.
        return this.contactName.hashCode();
    }

    public final String toString() {
        // For contactName Alice, this returns OpenContactList(contactName=Alice).
        return StringUtils.appendAll(new StringBuilder("OpenContactList(contactName="), this.contactName, ")");
    }
}
