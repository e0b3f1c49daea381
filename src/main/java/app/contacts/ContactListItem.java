/*
 * Wraps a contact with its provider icon and a delete-button flag as one row of a contact list,
 * keyed by the contact's unique identifier. Equality and hashing use the three wrapped values. Two
 * items for the same contact are therefore unequal if their icon or flag differ.
 */
package app.contacts;

import com.telvafen.sipphone.contacts.ImmutableContact;
import com.telvafen.sipphone.util.images.DrawableEntity;
import com.telvafen.sipphone.util.images.DrawableEntityLite;

import le.Intrinsics;

public final class ContactListItem implements LabelProvider {
    public final ImmutableContact contact;
    public final DrawableEntityLite providerIcon;
    public final boolean showDeleteButton;
    /**
     * Read from the contact once, at construction; getLabel and getKey both return this stored
     * value.
     */
    public final String uniqueId;

    public ContactListItem(ImmutableContact contact, DrawableEntityLite providerIcon, boolean showDeleteButton) {
        Intrinsics.checkNotNullParameter(contact, "contact");
        Intrinsics.checkNotNullParameter(providerIcon, "providerIcon");
        this.contact = contact;
        this.providerIcon = providerIcon;
        this.showDeleteButton = showDeleteButton;
        this.uniqueId = contact.getUniqueIdentifier();
    }

    /**
     * Bit 2 of mask replaces the given icon with DrawableEntity.Empty.INSTANCE: mask 2 ignores the
     * empty argument, mask 0 keeps it. The delete button is off in both cases.
     */
    public ContactListItem(ImmutableContact contact, DrawableEntity.Empty empty, int mask) {
        this(contact, (mask & 2) != 0 ? DrawableEntity.Empty.INSTANCE : empty, false);
    }

    @Override
    public final String getLabel() {
        // Returns the same value as getKey, so the label doubles as the list identity.
        return this.uniqueId;
    }

    /** The list key of the item: its contact's unique identifier. */
    public final String getKey() {
        return this.uniqueId;
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        } else if (!(that instanceof ContactListItem)) {
            return false;
        } else {
            ContactListItem other = (ContactListItem) that;
            // uniqueId is not compared on its own; it is taken from contact, so equal contacts
            // give equal ids.
            if (!Intrinsics.areEqual(this.contact, other.contact)) {
                return false;
            } else if (!Intrinsics.areEqual(this.providerIcon, other.providerIcon)) {
                return false;
            } else {
                return this.showDeleteButton == other.showDeleteButton;
            }

        }
    }

    @Override
    public final int hashCode() {
        int result = this.contact.hashCode();
        int hashIcon = this.providerIcon.hashCode();
        result = 31 * result + hashIcon;
        boolean deleteButton = this.showDeleteButton;
        // Folds the three fields with factor 31, matching equals. Example: contact hash 1, icon
        // hash 2 and flag true give 31*(31*1+2)+1231 = 1023+1231 = 2254.
        return 31 * result + Boolean.hashCode(deleteButton);
    }

    @Override
    public final String toString() {
        String result = "Contact(contact=" + this.contact + ", providerIcon=" + this.providerIcon + ", showDeleteButton=" + this.showDeleteButton + ")";
        return result;
    }
}
