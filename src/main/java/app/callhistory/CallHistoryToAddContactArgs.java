/*
 * Navigation action from the call history screen to the add-contact screen, carrying an optional
 * contact and phone number in a public mutable map that callers fill before navigating.
 * getArguments turns the map into a Bundle, with defaults for missing keys. equals and hashCode
 * compare instances by their arguments plus the fixed action id.
 */
package app.callhistory;

import android.os.Bundle;
import android.os.Parcelable;

import com.telvafen.sipphone.contacts.ImmutableContact;
import com.telvafen.sipphone.hms.R;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

public final class CallHistoryToAddContactArgs implements NavDirections {
    /**
     * Keys are "contact" and "number". No constructor fills the map, so an instance starts with
     * neither key and getArguments falls back to defaults.
     */
    public final HashMap arguments = new HashMap();

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        HashMap hashMap = this.arguments;
        if (hashMap.containsKey("contact")) {
            ImmutableContact immutableContact = (ImmutableContact) hashMap.get("contact");
            // The Parcelable branch is also taken for a null contact, so a key mapped to null is
            // stored as a null Parcelable. A contact type that is neither Parcelable nor
            // Serializable makes this throw.
            if (Parcelable.class.isAssignableFrom(ImmutableContact.class) || immutableContact == null) {
                bundle.putParcelable("contact", (Parcelable) Parcelable.class.cast(immutableContact));
            } else if (Serializable.class.isAssignableFrom(ImmutableContact.class)) {
                bundle.putSerializable("contact", (Serializable) Serializable.class.cast(immutableContact));
            } else {
                throw new UnsupportedOperationException(ImmutableContact.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            // With no contact key, the Bundle still gets a null "contact" entry, so the
            // destination always finds the key.
            bundle.putSerializable("contact", null);
        }
        if (hashMap.containsKey("number")) {
            bundle.putString("number", (String) hashMap.get("number"));
        } else {
            // A missing number becomes an empty string here, while getNumber returns null for the
            // same missing key.
            bundle.putString("number", "");
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_callHistoryFragment_to_addContactFragment;
    }

    public final ImmutableContact getContact() {
        return (ImmutableContact) this.arguments.get("contact");
    }

    public final String getNumber() {
        return (String) this.arguments.get("number");
    }

    @Override
    public final int hashCode() {
        int i;
        int i2;
        if (getContact() != null) {
            i = getContact().hashCode();
        } else {
            i = 0;
        }
        if (getNumber() != null) {
            i2 = getNumber().hashCode();
        } else {
            i2 = 0;
        }
        // Null values count as 0, and a2.e_2.b mixes in the fixed action id. An absent key and a
        // key mapped to null therefore hash alike, while equals still tells them apart, which
        // keeps the two consistent.
        return a2.e_2.b((i + 31) * 31, i2, 31, R.id.action_callHistoryFragment_to_addContactFragment);
    }

    @Override
    public final String toString() {
        return "ActionCallHistoryFragmentToAddContactFragment(actionId=2131361861){contact=" + getContact() + ", number=" + getNumber() + "}";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || CallHistoryToAddContactArgs.class != obj.getClass()) {
            return false;
        }
        CallHistoryToAddContactArgs actionCallHistoryFragmentToAddContactFragment = (CallHistoryToAddContactArgs) obj;
        HashMap hashMap = this.arguments;
        boolean containsKey = hashMap.containsKey("contact");
        HashMap hashMap2 = actionCallHistoryFragmentToAddContactFragment.arguments;
        // Key presence is compared before values, so an instance holding "contact" mapped to null
        // differs from one with no "contact" key.
        if (containsKey != hashMap2.containsKey("contact")) {
            return false;
        }
        if (getContact() != null) {
            if (!getContact().equals(actionCallHistoryFragmentToAddContactFragment.getContact())) {
                return false;
            }
        } else if (actionCallHistoryFragmentToAddContactFragment.getContact() != null) {
            return false;
        }
        if (hashMap.containsKey("number") != hashMap2.containsKey("number")) {
            return false;
        }
        if (getNumber() != null) {
            if (!getNumber().equals(actionCallHistoryFragmentToAddContactFragment.getNumber())) {
                return false;
            }
        } else if (actionCallHistoryFragmentToAddContactFragment.getNumber() != null) {
            return false;
        }
        return true;
    }
}
