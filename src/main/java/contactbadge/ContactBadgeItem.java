/*
 * Value object for one row of the contact badge list: a row type plus optional extension, phone
 * and email payloads. A bit mask passed to the constructor clears payloads. equals, hashCode and
 * toString cover all four fields.
 */
package contactbadge;

import kotlin.jvm.internal.Intrinsics;

public final class ContactBadgeItem {
    public final ItemType type;
    public final ContactBadgeExtensionItem extensionItem;
    public final ContactBadgePhoneItem phoneItem;
    public final ContactBadgeEmailItem emailItem;

    // Bits 2, 4 and 8 of i mark the optional items as left out.
    public ContactBadgeItem(ItemType itemType, ContactBadgeExtensionItem extensionItem, ContactBadgePhoneItem phoneItem, ContactBadgeEmailItem emailItem, int i) {
        // Example: a mask of 6 clears extensionItem and phoneItem but keeps emailItem. The value 1
        // and bits above 8 have no effect.
        extensionItem = (i & 2) != 0 ? null : extensionItem;
        phoneItem = (i & 4) != 0 ? null : phoneItem;
        emailItem = (i & 8) != 0 ? null : emailItem;
        this.type = itemType;
        this.extensionItem = extensionItem;
        this.phoneItem = phoneItem;
        this.emailItem = emailItem;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactBadgeItem)) {
            return false;
        }
        ContactBadgeItem contactBadgeItem = (ContactBadgeItem) obj;
        if (this.type != contactBadgeItem.type) {
            return false;
        }
        // Intrinsics.areEqual treats two null payloads as equal, so rows with the same cleared
        // payloads compare equal.
        if (!Intrinsics.areEqual(this.extensionItem, contactBadgeItem.extensionItem)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phoneItem, contactBadgeItem.phoneItem)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.emailItem, contactBadgeItem.emailItem)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash applies the 31-multiplier pattern to type and then each payload, using 0 for a
        // null payload; the email contributes its emailAddress hash. Example: with all payloads
        // null the result is typeHash * 29791.
        int hashCode = this.type.hashCode() * 31;
        ContactBadgeExtensionItem contactBadgeExtensionItem = this.extensionItem;
        int hashCode2 = (hashCode + (contactBadgeExtensionItem == null ? 0 : contactBadgeExtensionItem.hashCode())) * 31;
        ContactBadgePhoneItem contactBadgePhoneItem = this.phoneItem;
        int hashCode3 = (hashCode2 + (contactBadgePhoneItem == null ? 0 : contactBadgePhoneItem.hashCode())) * 31;
        ContactBadgeEmailItem contactBadgeEmailItem = this.emailItem;
        return hashCode3 + (contactBadgeEmailItem != null ? contactBadgeEmailItem.emailAddress.hashCode() : 0);
    }

    public final String toString() {
        return "ContactBadgeItem(type=" + this.type + ", extensionItem=" + this.extensionItem + ", phoneItem=" + this.phoneItem + ", emailItem=" + this.emailItem + ")";
    }

    public final ItemType getType() {
        return type;
    }

    public final ContactBadgeExtensionItem getExtensionItem() {
        return extensionItem;
    }

    public final ContactBadgePhoneItem getPhoneItem() {
        return phoneItem;
    }

    public final ContactBadgeEmailItem getEmailItem() {
        return emailItem;
    }
}
