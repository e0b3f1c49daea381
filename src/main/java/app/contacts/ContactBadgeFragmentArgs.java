/*
 * Navigation action to the contact-badge destination that carries a contact and an optional
 * temporary contact type. The constructor stores both in the arguments map, with temporaryType
 * present as a key but mapped to null. getArguments turns the map into a Bundle and chooses
 * putParcelable or putSerializable from each value's declared class. equals, hashCode and toString
 * read the values through the getters, so two instances with equal contents compare equal.
 */
package app.contacts;

import android.os.Bundle;
import android.os.Parcelable;

import a2.StringUtils;

import androidx.navigation.NavDirections;

import com.telvafen.sipphone.contacts.ImmutableContact;
import com.telvafen.sipphone.contacts.TemporaryContactType;
import com.telvafen.sipphone.hms.R;

import java.io.Serializable;
import java.util.HashMap;

public final class ContactBadgeFragmentArgs implements NavDirections {

    /**
     * Every key present here, even one mapped to null, is written to the Bundle by getArguments.
     */
    public final HashMap<String, Object> arguments = new HashMap<String, Object>();

    /**
     * A null contact throws IllegalArgumentException before anything is stored.
     */
    public ContactBadgeFragmentArgs(final ImmutableContact contact) {

        if (contact == null)
            throw new IllegalArgumentException("Argument \"contact\" is marked as non-null but was passed a null value.");

        this.arguments.put("contact", contact);

        // Storing the key with null makes getArguments still write a temporaryType entry.
        this.arguments.put("temporaryType", null);
    }


    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
        final Bundle __result = new Bundle();

        if (arguments.containsKey("contact")) {
            final ImmutableContact contact = (ImmutableContact) arguments.get("contact");

            // The test is on the declared class, not the value; a null contact always takes the
            // putParcelable branch, since casting null succeeds.
            if (Parcelable.class.isAssignableFrom(ImmutableContact.class) || contact == null)
                __result.putParcelable("contact", (Parcelable) Parcelable.class.cast(contact));
            else if (Serializable.class.isAssignableFrom(ImmutableContact.class))
                __result.putSerializable("contact", (Serializable) Serializable.class.cast(contact));
            else
                throw new UnsupportedOperationException(ImmutableContact.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");

        }
        // With the constructor's default null, this branch writes a null Parcelable under
        // temporaryType.
        if (arguments.containsKey("temporaryType")) {
            final TemporaryContactType temporaryType = (TemporaryContactType) arguments.get("temporaryType");
            if (Parcelable.class.isAssignableFrom(TemporaryContactType.class) || temporaryType == null)
                __result.putParcelable("temporaryType", Parcelable.class.cast(temporaryType));
            else if (Serializable.class.isAssignableFrom(TemporaryContactType.class))
                __result.putSerializable("temporaryType", Serializable.class.cast(temporaryType));
            else
                throw new UnsupportedOperationException(TemporaryContactType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");

        }
        return __result;
    }


    @Override
    public int getActionId() {
        return R.id.action_contactsFragment_to_contactBadgeFragment;
    }


    public ImmutableContact getContact() {
        return (ImmutableContact) this.arguments.get("contact");
    }


    public TemporaryContactType getTemporaryType() {
        return (TemporaryContactType) this.arguments.get("temporaryType");
    }



    @Override
    public boolean equals(Object object) {
        if (this == object)
            return true;
        if (object == null || getClass() != object.getClass())
            return false;

        final ContactBadgeFragmentArgs that = (ContactBadgeFragmentArgs) object;

        // Key presence is compared before the values, so a missing key and a key mapped to null
        // are not equal.
        if (this.arguments.containsKey("contact") != that.arguments.containsKey("contact"))
            return false;

        if (this.getContact() != null ? !this.getContact().equals(that.getContact()) : that.getContact() != null)
            return false;

        if (this.arguments.containsKey("temporaryType") != that.arguments.containsKey("temporaryType"))
            return false;

        if (this.getTemporaryType() != null ? !this.getTemporaryType().equals(that.getTemporaryType()) : that.getTemporaryType() != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // The contact hash, the temporary-type hash and the action id are mixed through
        // StringUtils.combineHash; with a null contact, the first argument is (0 + 31) * 31 = 961.
        return StringUtils.combineHash(((this.getContact() != null ? this.getContact().hashCode() : 0) + 31) * 31, this.getTemporaryType() != null ? this.getTemporaryType().hashCode() : 0, 31, R.id.action_contactsFragment_to_contactBadgeFragment);
    }

    @Override
    public String toString() {
        return "ActionContactsFragmentToContactBadgeFragment(actionId=" + getActionId() + "){" + "contact=" + this.getContact() + ", temporaryType=" + this.getTemporaryType() + "}";
    }
}
