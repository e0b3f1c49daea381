/*
 * Reads the arguments of a contact edit destination out of a Bundle into a key-to-value map and
 * exposes them through typed getters. fromBundle is the only code here that fills the map, and it
 * stores an entry for both "contact" and "number" in every branch, so every instance it builds has
 * the same key set. equals and hashCode compare the contact and number values, with null matching
 * only null.
 */
package app.navargs;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.telvafen.sipphone.contacts.ImmutableContact;

import helpers.BundleHelpers;

import java.io.Serializable;
import java.util.HashMap;

public final class ContactEditArgs implements NavArgs {

    /**
     * Holds each argument under its bundle key; the getters cast what they find, so "contact" must
     * hold an ImmutableContact or null and "number" must hold a String.
     */
    @NonNull
    public final HashMap<String, Object> arguments = new HashMap<>();

    @NonNull
    @SuppressWarnings("unchecked")
    public static ContactEditArgs fromBundle(@NonNull Bundle bundle) {
        ContactEditArgs __result = new ContactEditArgs();
        if (BundleHelpers.hasArgument(bundle, "contact", ContactEditArgs.class)) {
            // The test is on the ImmutableContact class rather than on the value, so it passes or
            // fails the same way for every bundle; without Parcelable or Serializable the contact
            // could not have been stored in a Bundle.
            if (!Parcelable.class.isAssignableFrom(ImmutableContact.class)
                    && !Serializable.class.isAssignableFrom(ImmutableContact.class)) {
                throw new UnsupportedOperationException(
                    ImmutableContact.class.getName()
                    + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // noinspection CastToConcreteClass
            __result.arguments.put("contact", (ImmutableContact) bundle.get("contact"));
        } else {
            // With no contact argument the map still gets an explicit null, so getContact returns
            // null and equals sees the key as present.
            __result.arguments.put("contact", null);
        }
        if (bundle.containsKey("number")) {
            String number;
            number = bundle.getString("number");
            // A "number" key that is present but null is rejected, while an absent key falls back
            // to the empty string below, so getNumber never returns null for instances built here.
            if (number == null) {
                throw new IllegalArgumentException(
                    "Argument \"number\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("number", number);
        } else {
            __result.arguments.put("number", "");
        }
        return __result;
    }

    @Nullable
    public ImmutableContact getContact() {
        return (ImmutableContact) arguments.get("contact");
    }

    @NonNull
    public String getNumber() {
        return (String) arguments.get("number");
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
        ContactEditArgs that = (ContactEditArgs) object;
        if (arguments.containsKey("contact") != that.arguments.containsKey("contact")) {
            return false;
        }
        if (getContact() != null ? !getContact().equals(that.getContact())
                : that.getContact() != null) {
            return false;
        }
        if (arguments.containsKey("number") != that.arguments.containsKey("number")) {
            return false;
        }
        if (getNumber() != null ? !getNumber().equals(that.getNumber()) : that.getNumber() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Values are combined in the order equals checks them; for example a null contact and the
        // default number "" (hash 0) give 31 * (31 * 1 + 0) + 0 = 961.
        result = 31 * result + (getContact() != null ? getContact().hashCode() : 0);
        result = 31 * result + (getNumber() != null ? getNumber().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "NavContactEditArgs{"
            + "contact=" + getContact()
            + ", number=" + getNumber()
            + "}";
    }
}
