/*
 * Carries the navigation action from the chat participants screen to the contact badge screen,
 * together with a contact and a temporary contact type. The constructor stores both values in the
 * arguments map under the keys "contact" and "temporaryType". getArguments copies them into a
 * Bundle for the navigation library. The typed getters, equals, hashCode and toString all read
 * back from that same map.
 */
package app.chat;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;
import app.util.StringUtils;
import com.telvafen.sipphone.contacts.ImmutableContact;
import com.telvafen.sipphone.contacts.TemporaryContactType;
import com.telvafen.sipphone.hms.R;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionChatParticipantsToContactBadge implements NavDirections {
    /**
     * Keyed by argument name. The map is public and mutable, so getArguments and equals test
     * whether a key is present instead of assuming it.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Either value may be null; both keys are stored regardless, so a freshly built instance
     * always has two entries.
     */
    public ActionChatParticipantsToContactBadge(ImmutableContact immutableContact, TemporaryContactType temporaryContactType) {
        this.arguments.put("contact", immutableContact);
        this.arguments.put("temporaryType", temporaryContactType);
    }

    @Override
    public final int getActionId() {
        return R.id.action_chatParticipantsFragment_to_contactBadgeFragment;
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // For each key present, the value is stored as a Parcelable if its declared class
        // implements Parcelable or if the value is null, in which case a null Parcelable is
        // stored. Otherwise it is stored as a Serializable. A non-null value whose class is
        // neither throws UnsupportedOperationException.
        if (this.arguments.containsKey("contact")) {
            ImmutableContact immutableContact = (ImmutableContact) this.arguments.get("contact");
            if (Parcelable.class.isAssignableFrom(ImmutableContact.class) || immutableContact == null) {
                bundle.putParcelable("contact", (Parcelable) Parcelable.class.cast(immutableContact));
            } else if (Serializable.class.isAssignableFrom(ImmutableContact.class)) {
                bundle.putSerializable("contact", (Serializable) Serializable.class.cast(immutableContact));
            } else {
                throw new UnsupportedOperationException(ImmutableContact.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        // Same rule for temporaryType; an enum takes the Serializable branch, since every Java
        // enum implements Serializable.
        if (this.arguments.containsKey("temporaryType")) {
            TemporaryContactType temporaryContactType = (TemporaryContactType) this.arguments.get("temporaryType");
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

    public final ImmutableContact getContact() {
        return (ImmutableContact) this.arguments.get("contact");
    }

    public final TemporaryContactType getTemporaryType() {
        return (TemporaryContactType) this.arguments.get("temporaryType");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionChatParticipantsToContactBadge.class != obj.getClass()) {
            return false;
        }
        ActionChatParticipantsToContactBadge actionChatParticipantsToContactBadge = (ActionChatParticipantsToContactBadge) obj;
        // Presence is compared before value because get returns null both for a missing key and
        // for a stored null, so the value check alone could not tell them apart.
        if (this.arguments.containsKey("contact") != actionChatParticipantsToContactBadge.arguments.containsKey("contact")) {
            return false;
        }
        // Null equals only null; otherwise the contact's own equals decides.
        if (getContact() == null ? actionChatParticipantsToContactBadge.getContact() != null : !getContact().equals(actionChatParticipantsToContactBadge.getContact())) {
            return false;
        }
        if (this.arguments.containsKey("temporaryType") != actionChatParticipantsToContactBadge.arguments.containsKey("temporaryType")) {
            return false;
        }
        if (getTemporaryType() == null ? actionChatParticipantsToContactBadge.getTemporaryType() != null : !getTemporaryType().equals(actionChatParticipantsToContactBadge.getTemporaryType())) {
            return false;
        }
        return true;
    }

    /**
     * Mixes the contact hash and the type hash (0 for null) with the action id through
     * StringUtils.combineHash, so directions that are equal by equals also hash alike.
     */
    public final int hashCode() {
        return StringUtils.combineHash(((getContact() != null ? getContact().hashCode() : 0) + 31) * 31,
                getTemporaryType() != null ? getTemporaryType().hashCode() : 0, 31,
                R.id.action_chatParticipantsFragment_to_contactBadgeFragment);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ActionChatParticipantsFragmentToContactBadgeFragment(actionId=");
        // The action id is written as a fixed string rather than read from getActionId.
        sb.append("2131361876");
        sb.append("){");
        sb.append("contact=");
        sb.append(getContact());
        sb.append(", temporaryType=");
        sb.append(getTemporaryType());
        sb.append("}");
        return sb.toString();
    }
}
