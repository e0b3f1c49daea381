/*
 * Navigation directions from the chat screen to the add-contact screen, holding an optional
 * contact and an optional number in an untyped map. getArguments turns the map into a Bundle and
 * fills in defaults for absent keys. equals and hashCode work on the same two values together with
 * the action id.
 */
package app.chat;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import app.helpers.StringUtils;

import com.telvafen.sipphone.contacts.ImmutableContact;
import com.telvafen.sipphone.hms.R;

import java.io.Serializable;
import java.util.HashMap;

public final class ChatFragmentToAddContactArgs implements NavDirections {
    /**
     * Keys are "contact" and "number", and either may be absent. The getters read the map
     * directly, so an absent key and a stored null both read back as null.
     */
    public final HashMap arguments = new HashMap();

    public final ImmutableContact getContact() {
        return (ImmutableContact) this.arguments.get("contact");
    }

    public final String getNumber() {
        return (String) this.arguments.get("number");
    }

    @Override
    public final int getActionId() {
        return R.id.action_chatFragment_to_addContactFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        HashMap hashMap = this.arguments;
        if (hashMap.containsKey("contact")) {
            ImmutableContact contact = (ImmutableContact) hashMap.get("contact");
            // The Parcelable check is on the class, not the value, so a null contact also takes
            // this branch and is stored as a null Parcelable. A non-null contact whose class is
            // neither Parcelable nor Serializable reaches the exception below.
            if (Parcelable.class.isAssignableFrom(ImmutableContact.class) || contact == null) {
                result.putParcelable("contact", (Parcelable) Parcelable.class.cast(contact));
            } else {
                if (!Serializable.class.isAssignableFrom(ImmutableContact.class)) {
                    throw new UnsupportedOperationException(ImmutableContact.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                result.putSerializable("contact", (Serializable) Serializable.class.cast(contact));
            }
        } else {
            // Without a "contact" key the Bundle still gets a null "contact" entry, so the
            // receiver always finds the key.
            result.putSerializable("contact", null);
        }
        if (hashMap.containsKey("number")) {
            result.putString("number", (String) hashMap.get("number"));
        } else {
            // An absent number is passed as "" rather than null, although getNumber would return
            // null.
            result.putString("number", "");
        }
        return result;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ChatFragmentToAddContactArgs that = (ChatFragmentToAddContactArgs) object;
        HashMap hashMap = this.arguments;
        // Key presence is compared before values, so an instance holding contact=null differs from
        // one with no contact key, even though both read null through getContact.
        if (hashMap.containsKey("contact") != that.arguments.containsKey("contact")) {
            return false;
        }
        if (getContact() != null) {
            if (!getContact().equals(that.getContact())) {
                return false;
            }
        } else if (that.getContact() != null) {
            return false;
        }
        if (hashMap.containsKey("number") != that.arguments.containsKey("number")) {
            return false;
        }
        if (getNumber() == null ? that.getNumber() == null : getNumber().equals(that.getNumber())) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The contact hash (0 for null) is offset and multiplied by 31, then combined with the
        // number hash (0 for null) and the action id.
        return StringUtils.hashCombine(((getContact() != null ? getContact().hashCode() : 0) + 31) * 31, getNumber() != null ? getNumber().hashCode() : 0, 31,
                R.id.action_chatFragment_to_addContactFragment);
    }

    @Override
    public final String toString() {
        return "ActionChatFragmentToAddContactFragment(actionId=2131361863){contact=" + getContact() + ", number=" + getNumber() + "}";
    }
}
