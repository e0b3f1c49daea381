/*
 * Holds one email address for a badge row and rejects a null one. Equality and hashing use only
 * that address, so two items with the same address compare equal and hash alike.
 */
package contactbadge;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ContactBadgeEmailItem {

    @NotNull
    public final String emailAddress;

    public ContactBadgeEmailItem(@NotNull String emailAddress) {
        Intrinsics.checkNotNullParameter(emailAddress, "emailAddress");
        this.emailAddress = emailAddress;
    }

    @NotNull
    public final String getEmailAddress() {
        return this.emailAddress;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactBadgeEmailItem)) {
            return false;
        }
        if (Intrinsics.areEqual(this.emailAddress, ((ContactBadgeEmailItem) obj).emailAddress)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        return this.emailAddress.hashCode();
    }

    @NotNull
    public String toString() {
        return "ContactBadgeEmailItem(emailAddress=" + this.emailAddress + ")";
    }
}
