/*
 * Navigation directions from the chat screen to the contact badge screen, carrying an
 * ImmutableContact and a TemporaryContactType. The constructor stores both values in a HashMap
 * under the keys "contact" and "temporaryType", and getArguments copies them into a Bundle under
 * the same keys for the navigation component. equals, hashCode and the getters all read from that
 * map, so two actions are equal when they hold equal, or both null, values for each key.
 */
package app.chat;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import app.hashing.HashCodes;
import com.telvafen.sipphone.contacts.ImmutableContact;
import com.telvafen.sipphone.contacts.TemporaryContactType;
import com.telvafen.sipphone.hms.R;

import java.io.Serializable;
import java.util.HashMap;

public final class ChatToContactBadgeAction implements NavDirections {
    /**
     * Argument store keyed by the Bundle keys; the constructor always fills both keys, null values
     * included.
     */
    public final HashMap arguments;

    public ChatToContactBadgeAction(ImmutableContact immutableContact, TemporaryContactType temporaryContactType) {
        this.arguments = new HashMap();
        this.arguments.put("contact", immutableContact);
        this.arguments.put("temporaryType", temporaryContactType);
    }

    @Override
    public int getActionId() {
        return R.id.action_chatFragment_to_contactBadgeFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("contact")) {
            ImmutableContact immutableContact = (ImmutableContact) this.arguments.get("contact");
            // Parcelable is chosen when the type implements it, and a null value also takes this
            // branch because Class.cast accepts null, so null is stored under the key. Otherwise
            // the value goes in as Serializable, and a type that is neither throws
            // UnsupportedOperationException when the Bundle is built, not when the action is
            // constructed.
            if (Parcelable.class.isAssignableFrom(ImmutableContact.class) || immutableContact == null) {
                bundle.putParcelable("contact", (Parcelable) Parcelable.class.cast(immutableContact));
            } else if (Serializable.class.isAssignableFrom(ImmutableContact.class)) {
                bundle.putSerializable("contact", (Serializable) Serializable.class.cast(immutableContact));
            } else {
                throw new UnsupportedOperationException(ImmutableContact.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("temporaryType")) {
            TemporaryContactType temporaryContactType = (TemporaryContactType) this.arguments.get("temporaryType");
            // Same Parcelable, Serializable or exception choice as for the contact, decided by the
            // class rather than by the value.
            if (Parcelable.class.isAssignableFrom(TemporaryContactType.class) || temporaryContactType == null) {
                bundle.putParcelable("temporaryType", (Parcelable) Parcelable.class.cast(temporaryContactType));
            } else if (Serializable.class.isAssignableFrom(TemporaryContactType.class)) {
                bundle.putSerializable("temporaryType", (Serializable) Serializable.class.cast(temporaryContactType));
            } else {
                throw new UnsupportedOperationException(TemporaryContactType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    public ImmutableContact getContact() {
        return (ImmutableContact) this.arguments.get("contact");
    }

    public TemporaryContactType getTemporaryType() {
        return (TemporaryContactType) this.arguments.get("temporaryType");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ChatToContactBadgeAction chatToContactBadgeAction = (ChatToContactBadgeAction) obj;
        // Key presence is compared before the values, so a missing key and a key mapped to null do
        // not count as equal even though both getters return null.
        if (this.arguments.containsKey("contact") != chatToContactBadgeAction.arguments.containsKey("contact")) {
            return false;
        }
        if (getContact() == null ? chatToContactBadgeAction.getContact() != null : !getContact().equals(chatToContactBadgeAction.getContact())) {
            return false;
        }
        if (this.arguments.containsKey("temporaryType") != chatToContactBadgeAction.arguments.containsKey("temporaryType")) {
            return false;
        }
        if (getTemporaryType() == null ? chatToContactBadgeAction.getTemporaryType() != null : !getTemporaryType().equals(chatToContactBadgeAction.getTemporaryType())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The contact hash h (0 for null) becomes (h + 31) * 31, so a null contact gives 961; that
        // seed is passed to HashCodes.combine with the temporary type hash (0 for null), 31 and
        // the action id.
        int hashCode = ((getContact() != null ? getContact().hashCode() : 0) + 31) * 31;
        return HashCodes.combine(hashCode, getTemporaryType() != null ? getTemporaryType().hashCode() : 0, 31,
                R.id.action_chatFragment_to_contactBadgeFragment);
    }

    @Override
    public String toString() {
        return "ActionChatFragmentToContactBadgeFragment(actionId=2131361867){contact=" + getContact() + ", temporaryType=" + getTemporaryType() + "}";
    }
}
