/*
 * Navigation arguments for the contact badge screen, rebuilt from a Bundle by fromBundle. Both
 * contact and temporaryType are required. A missing key or a null contact throws
 * IllegalArgumentException, and a type that is neither Parcelable nor Serializable throws
 * UnsupportedOperationException. The parsed values live in a map that the getters, equals,
 * hashCode and toString read.
 */
package contactbadge;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.telvafen.sipphone.contacts.ImmutableContact;
import com.telvafen.sipphone.contacts.TemporaryContactType;

import app.core2.ValueUtils;

import java.io.Serializable;
import java.util.HashMap;

public final class ContactBadgeFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  /**
   * Checks run in this order: contact present, contact type storable, contact non-null,
   * temporaryType present, temporaryType storable. The first failure throws, and no partly filled
   * object is returned.
   */
  public static ContactBadgeFragmentArgs fromBundle(Bundle bundle) {
    ContactBadgeFragmentArgs contactBadgeFragmentArgs = new ContactBadgeFragmentArgs();
    if (ValueUtils.hasBundleKey(bundle, "contact", ContactBadgeFragmentArgs.class)) {
      if (Parcelable.class.isAssignableFrom(ImmutableContact.class)
          || Serializable.class.isAssignableFrom(ImmutableContact.class)) {
        ImmutableContact immutableContact = (ImmutableContact) bundle.get("contact");
        if (immutableContact != null) {
          contactBadgeFragmentArgs.arguments.put("contact", immutableContact);
          // temporaryType is examined only after a non-null contact is stored, so when both keys
          // are missing the error names contact.
          if (bundle.containsKey("temporaryType")) {
            if (Parcelable.class.isAssignableFrom(TemporaryContactType.class)
                || Serializable.class.isAssignableFrom(TemporaryContactType.class)) {
              // Unlike contact, a null temporaryType is accepted and stored, so getTemporaryType
              // can return null even after a successful parse.
              contactBadgeFragmentArgs.arguments.put(
                  "temporaryType", (TemporaryContactType) bundle.get("temporaryType"));
              return contactBadgeFragmentArgs;
            } else {
              throw new UnsupportedOperationException(
                  TemporaryContactType.class.getName()
                      .concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
          } else {
            throw new IllegalArgumentException(
                "Required argument \"temporaryType\" is missing and does not have an"
                    + " android:defaultValue");
          }
        } else {
          throw new IllegalArgumentException(
              "Argument \"contact\" is marked as non-null but was passed a null value.");
        }
      } else {
        throw new UnsupportedOperationException(
            ImmutableContact.class.getName()
                .concat(" must implement Parcelable or Serializable or must be an Enum."));
      }
    } else {
      throw new IllegalArgumentException(
          "Required argument \"contact\" is missing and does not have an android:defaultValue");
    }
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
    // Only the exact class matches; any other type, or null, gives false.
    if (obj != null && ContactBadgeFragmentArgs.class == obj.getClass()) {
      ContactBadgeFragmentArgs contactBadgeFragmentArgs = (ContactBadgeFragmentArgs) obj;
      HashMap hashMap = this.arguments;
      // Key presence is compared before the values, so a null entry differs from a missing key.
      if (hashMap.containsKey("contact") != contactBadgeFragmentArgs.arguments.containsKey("contact")) {
        return false;
      }
      if (getContact() == null ? contactBadgeFragmentArgs.getContact() != null : !getContact().equals(contactBadgeFragmentArgs.getContact())) {
        return false;
      }
      if (hashMap.containsKey("temporaryType") != contactBadgeFragmentArgs.arguments.containsKey("temporaryType")) {
        return false;
      }
      if (getTemporaryType() == null ? contactBadgeFragmentArgs.getTemporaryType() != null : !getTemporaryType().equals(contactBadgeFragmentArgs.getTemporaryType())) {
        return false;
      }
      return true;
    }
    return false;
  }

  public final int hashCode() {
    ImmutableContact contact = getContact();
    int i = 0;
    // The hash is (contactHash + 31) * 31 + typeHash, with 0 for null values. Example: with both
    // null it is (0 + 31) * 31 + 0 = 961.
    int hashCode = ((contact != null ? contact.hashCode() : 0) + 31) * 31;
    TemporaryContactType temporaryType = getTemporaryType();
    if (temporaryType != null) {
      i = temporaryType.hashCode();
    }
    return hashCode + i;
  }

  public final String toString() {
    return "ContactBadgeFragmentArgs{contact=" + getContact() + ", temporaryType=" + getTemporaryType() + "}";
  }
}
