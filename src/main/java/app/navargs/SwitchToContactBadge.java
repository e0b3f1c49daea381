/*
 * Carries a contact and a temporary contact type as arguments for the navigation action that shows
 * a contact badge. The constructor stores the given contact and sets the type to null, and no
 * method here changes it, so getTemporaryType returns null unless other code writes the public
 * map. getArguments writes each value into a fresh Bundle as a Parcelable or Serializable, chosen
 * by what the value's declared class implements.
 */
package app.navargs;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.telvafen.sipphone.contacts.ImmutableContact;
import com.telvafen.sipphone.contacts.TemporaryContactType;
import com.telvafen.sipphone.hms.R;

import java.io.Serializable;
import java.util.HashMap;

public final class SwitchToContactBadge implements NavDirections {

    /**
     * Keyed by "contact" and "temporaryType"; the constructor puts both, so getArguments emits
     * both entries for every instance it builds.
     */
    public final HashMap<String, Object> arguments = new HashMap<>();

    @SuppressWarnings("unchecked")
    public SwitchToContactBadge(@NonNull ImmutableContact contact) {
        this.arguments.put("contact", contact);
        //noinspection ConstantConditions
        this.arguments.put("temporaryType", null);
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
        Bundle __outBundle = new Bundle();
        if (this.arguments.containsKey("contact")) {
            ImmutableContact contact = (ImmutableContact) this.arguments.get("contact");
            // Chooses the storage form from ImmutableContact's class rather than from the value:
            // Parcelable if the class implements it or the value is null, otherwise Serializable,
            // otherwise an exception.
            if (Parcelable.class.isAssignableFrom(ImmutableContact.class) || contact == null) {
                __outBundle.putParcelable("contact", (Parcelable) Parcelable.class.cast(contact));
            } else if (Serializable.class.isAssignableFrom(ImmutableContact.class)) {
                __outBundle.putSerializable("contact", (Serializable) Serializable.class.cast(contact));
            } else {
                throw new UnsupportedOperationException(
                    ImmutableContact.class.getName()
                    + " must implement Parcelable or Serializable or must be an Enum."
                );
            }
        }
        if (this.arguments.containsKey("temporaryType")) {
            TemporaryContactType temporaryType = (TemporaryContactType) this.arguments.get(
                "temporaryType");
            // The default null type always takes this branch whatever TemporaryContactType
            // implements, so the exception below is never reached for it.
            if (Parcelable.class.isAssignableFrom(TemporaryContactType.class)
                    || temporaryType == null) {
                __outBundle.putParcelable("temporaryType",
                    (Parcelable) Parcelable.class.cast(temporaryType));
            } else if (Serializable.class.isAssignableFrom(TemporaryContactType.class)) {
                __outBundle.putSerializable("temporaryType",
                    (Serializable) Serializable.class.cast(temporaryType));
            } else {
                throw new UnsupportedOperationException(
                    TemporaryContactType.class.getName()
                    + " must implement Parcelable or Serializable or must be an Enum."
                );
            }
        }
        return __outBundle;
    }

    @Override
    public int getActionId() {
        return R.id.switch_to_contact_badge;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public ImmutableContact getContact() {
        return (ImmutableContact) arguments.get("contact");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public TemporaryContactType getTemporaryType() {
        return (TemporaryContactType) arguments.get("temporaryType");
    }

    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        SwitchToContactBadge that = (SwitchToContactBadge) object;
        if (arguments.containsKey("contact") != that.arguments.containsKey("contact")) {
            return false;
        }
        // Contacts are compared with ImmutableContact.equals, so two instances holding separate
        // but equal contacts are equal.
        if (getContact() != null ? !getContact().equals(that.getContact())
                : that.getContact() != null) {
            return false;
        }
        if (arguments.containsKey("temporaryType")
                != that.arguments.containsKey("temporaryType")) {
            return false;
        }
        if (getTemporaryType() != null ? !getTemporaryType().equals(that.getTemporaryType())
                : that.getTemporaryType() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getContact() != null ? getContact().hashCode() : 0);
        result = 31 * result + (getTemporaryType() != null ? getTemporaryType().hashCode() : 0);
        // With the default null type the middle term adds 0, so the result is 31 * (31 * (31 + c)
        // + 0) + actionId, where c is the contact's hash.
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "SwitchToContactBadge(actionId=" + getActionId() + "){"
            + "contact=" + getContact()
            + ", temporaryType=" + getTemporaryType()
            + "}";
    }
}
