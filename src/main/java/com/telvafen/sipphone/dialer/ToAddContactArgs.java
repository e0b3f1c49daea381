/*
 * Navigation directions from the dialer to the add-contact screen, with optional contact and
 * number arguments held in a map. getArguments turns them into a Bundle, storing the contact as a
 * Parcelable or a Serializable depending on what ImmutableContact implements, and fills defaults
 * for missing keys. getActionId returns the R resource id, and equals, hashCode and toString read
 * through the same map-backed getters.
 */
package com.telvafen.sipphone.dialer;

import android.os.Bundle;
import android.os.Parcelable;

import strings.StringUtils;

import com.telvafen.sipphone.contacts.ImmutableContact;
import com.telvafen.sipphone.hms.R;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

public final class ToAddContactArgs implements NavDirections {
  public final HashMap arguments = new HashMap();

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("contact")) {
      ImmutableContact contact = (ImmutableContact) arguments.get("contact");
      // The check is on the class, not the value. If ImmutableContact is Parcelable, the contact
      // goes in as a Parcelable. A null contact also takes this branch, since casting null never
      // fails.
      if (Parcelable.class.isAssignableFrom(ImmutableContact.class) || contact == null) {
        __result.putParcelable("contact", (Parcelable) Parcelable.class.cast(contact));
      } else if (Serializable.class.isAssignableFrom(ImmutableContact.class)) {
        __result.putSerializable("contact", (Serializable) Serializable.class.cast(contact));
      } else {
        // Reached only when ImmutableContact implements neither interface and the contact is
        // non-null.
        throw new UnsupportedOperationException(ImmutableContact.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing contact is written as a null entry, so the key always exists in the Bundle.
      __result.putSerializable("contact", null);
    }
    if (arguments.containsKey("number")) {
      String number = (String) arguments.get("number");
      __result.putString("number", number);
    } else {
      // A missing number defaults to the empty string in the Bundle, while getNumber still returns
      // null.
      __result.putString("number", "");
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return R.id.action_dialerFragment_to_addContactFragment;
  }

  @SuppressWarnings("unchecked")
  public ImmutableContact getContact() {
    return (ImmutableContact) arguments.get("contact");
  }

  @SuppressWarnings("unchecked")
  public String getNumber() {
    return (String) arguments.get("number");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ToAddContactArgs that = (ToAddContactArgs) object;
    // Key presence is compared before values, so a missing key and a key mapped to null count as
    // different.
    if (arguments.containsKey("contact") != that.arguments.containsKey("contact")) {
      return false;
    }
    // Contacts are compared with equals, so this depends on ImmutableContact's own equals.
    if (getContact() != null ? !getContact().equals(that.getContact()) : that.getContact() != null) {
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
    // Starts from the contact hash plus 31, times 31. combineHash then mixes in the number hash
    // and the action id, with a null contact or number counting as 0.
    return StringUtils.combineHash(((getContact() != null ? getContact().hashCode() : 0) + 31) * 31,
        getNumber() != null ? getNumber().hashCode() : 0, 31, R.id.action_dialerFragment_to_addContactFragment);
  }

  @Override
  public String toString() {
    // The id in this text is a literal, separate from the R.id value that getActionId returns.
    return "ActionDialerFragmentToAddContactFragment(actionId=2131361883){"
        + "contact=" + getContact()
        + ", number=" + getNumber()
        + "}";
  }
}
