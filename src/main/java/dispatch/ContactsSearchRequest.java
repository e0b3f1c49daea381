/*
 * Immutable value holding one flag that marks a contacts search as being for a transfer; equality,
 * hash code and text form all depend on that flag alone.
 */
package dispatch;

public final class ContactsSearchRequest {

    public final boolean isTransfer;

    public final String toString() {
        return "ContactsSearchRequest(isTransfer=" + this.isTransfer + ")";
    }

    public final int hashCode() {
        return Boolean.hashCode(this.isTransfer);
    }

    public ContactsSearchRequest(boolean z) {
        this.isTransfer = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactsSearchRequest)) {
            return false;
        }
        if (this.isTransfer != ((ContactsSearchRequest) obj).isTransfer) {
            return false;
        }
        return true;
    }
}
