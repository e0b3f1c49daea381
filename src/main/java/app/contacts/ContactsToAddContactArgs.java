/*
 * Navigation directions from the contacts screen to the add-contact screen, holding an optional
 * contact and number in a string-keyed map. getArguments turns the map into a Bundle for the
 * navigation library. equals, hashCode and toString treat the action as a value made of its two
 * entries plus the fixed action id. The getters read the map directly, so an absent key and a key
 * stored with null both read back as null.
 */
package app.contacts;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.telvafen.sipphone.contacts.ImmutableContact;
import com.telvafen.sipphone.hms.R;

import java.io.Serializable;
import java.util.HashMap;

import strings.StringUtils;

public final class ContactsToAddContactArgs implements NavDirections
{
    /**
     * Entries are looked up under the keys "contact" and "number", and the map starts empty.
     */
    public final HashMap arguments;
    
    public ContactsToAddContactArgs() {
        this.arguments = new HashMap();
    }
    
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && ContactsToAddContactArgs.class == o.getClass()) {
            final ContactsToAddContactArgs contactsToAddContactArgs = (ContactsToAddContactArgs)o;
            // Key presence is compared separately from the value, so a null stored under "contact"
            // differs from no entry at all, even though both getters return null.
            if (this.arguments.containsKey("contact") != contactsToAddContactArgs.arguments.containsKey("contact")) {
                return false;
            }
            if (this.getContact() != null ? !this.getContact().equals(contactsToAddContactArgs.getContact()) : contactsToAddContactArgs.getContact() != null) {
                return false;
            }
            if (this.arguments.containsKey("number") != contactsToAddContactArgs.arguments.containsKey("number")) {
                return false;
            }
            if (this.getNumber() != null ? !this.getNumber().equals(contactsToAddContactArgs.getNumber()) : contactsToAddContactArgs.getNumber() != null) {
                return false;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public final int getActionId() {
        return R.id.action_contactsFragment_to_addContactFragment;
    }
    
    @Override
    public final Bundle getArguments() {
        final Bundle bundle = new Bundle();
        if (this.arguments.containsKey("contact")) {
            final ImmutableContact contact = (ImmutableContact)this.arguments.get("contact");
            // A contact takes the Serializable path only when ImmutableContact is not Parcelable
            // and the value is non-null. A null value or a Parcelable class goes through
            // putParcelable. A class that is neither Parcelable nor Serializable fails with
            // UnsupportedOperationException.
            if (!Parcelable.class.isAssignableFrom((Class<?>)ImmutableContact.class) && contact != null) {
                if (!Serializable.class.isAssignableFrom((Class<?>)ImmutableContact.class)) {
                    final StringBuilder sb = new StringBuilder();
                    sb.append(ImmutableContact.class.getName());
                    sb.append(" must implement Parcelable or Serializable or must be an Enum.");
                    throw new UnsupportedOperationException(sb.toString());
                }
                bundle.putSerializable("contact", (Serializable)Serializable.class.cast(contact));
            }
            else {
                bundle.putParcelable("contact", (Parcelable)Parcelable.class.cast(contact));
            }
        }
        else {
            // With no entry, the bundle still carries the key holding null, so the receiving
            // screen always finds a contact argument.
            bundle.putSerializable("contact", (Serializable)null);
        }
        if (this.arguments.containsKey("number")) {
            bundle.putString("number", (String)this.arguments.get("number"));
        }
        else {
            // A missing number becomes the empty string in the bundle, whereas getNumber returns
            // null for the same case.
            bundle.putString("number", "");
        }
        return bundle;
    }
    
    public final ImmutableContact getContact() {
        return (ImmutableContact)this.arguments.get("contact");
    }
    
    public final String getNumber() {
        return (String)this.arguments.get("number");
    }
    
    @Override
    public final int hashCode() {
        int hashCode = 0;
        int hashCode2;
        if (this.getContact() != null) {
            hashCode2 = this.getContact().hashCode();
        }
        else {
            hashCode2 = 0;
        }
        if (this.getNumber() != null) {
            hashCode = this.getNumber().hashCode();
        }
        // Worked case: with neither entry, both hashes are 0 and the first argument is (0 + 31) *
        // 31 = 961. StringUtils.combineHash4 then mixes in the number hash and the action id.
        return StringUtils.combineHash4((hashCode2 + 31) * 31, hashCode, 31, R.id.action_contactsFragment_to_addContactFragment);
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("ActionContactsFragmentToAddContactFragment(actionId=");
        sb.append(R.id.action_contactsFragment_to_addContactFragment);
        sb.append("){");
        sb.append("contact=");
        sb.append(this.getContact());
        sb.append(", number=");
        sb.append(this.getNumber());
        sb.append("}");
        return sb.toString();
    }
}
