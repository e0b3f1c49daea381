/*
 * Immutable value for one phone entry on the contact badge: the full number, the same number
 * without its bridge prefix, and its communication type. All three fields are required non-null,
 * and equality compares all three.
 */
package contactbadge;

import app.contacts.CommunicationType;
import app.util.ConferenceHashing;
import kotlin.jvm.internal.Intrinsics;

public final class ContactBadgePhoneItem {
    public final String phoneNumber;
    public final String phoneNumberWithoutBridgePrefix;
    public final CommunicationType communicationType;

    /**
     * Both number forms are stored as given; nothing here checks that the second is derived from
     * the first.
     */
    public ContactBadgePhoneItem(String str, String str2, CommunicationType communicationType) {
        Intrinsics.checkNotNullParameter(str, "phoneNumber");
        Intrinsics.checkNotNullParameter(str2, "phoneNumberWithoutBridgePrefix");
        Intrinsics.checkNotNullParameter(communicationType, "communicationType");
        this.phoneNumber = str;
        this.phoneNumberWithoutBridgePrefix = str2;
        this.communicationType = communicationType;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactBadgePhoneItem)) {
            return false;
        }
        ContactBadgePhoneItem contactBadgePhoneItem = (ContactBadgePhoneItem) obj;
        if (!Intrinsics.areEqual(this.phoneNumber, contactBadgePhoneItem.phoneNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phoneNumberWithoutBridgePrefix, contactBadgePhoneItem.phoneNumberWithoutBridgePrefix)) {
            return false;
        }
        if (this.communicationType != contactBadgePhoneItem.communicationType) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The communication type's hash is added to a ConferenceHashing combination of both number
        // hashes, so items that are equal under equals hash alike.
        return this.communicationType.hashCode() + ConferenceHashing.combine(this.phoneNumber.hashCode() * 31, 31, this.phoneNumberWithoutBridgePrefix);
    }

    public final String toString() {
        return "ContactBadgePhoneItem(phoneNumber=" + this.phoneNumber + ", phoneNumberWithoutBridgePrefix=" + this.phoneNumberWithoutBridgePrefix + ", communicationType=" + this.communicationType + ")";
    }

    public final String getPhoneNumber() {
        return phoneNumber;
    }

    public final CommunicationType getCommunicationType() {
        return communicationType;
    }
}
