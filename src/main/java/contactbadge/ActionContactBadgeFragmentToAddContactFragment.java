/*
 * Navigation directions from the contact badge screen to the add-contact screen, carrying an
 * optional contact and an optional phone number. Callers fill the public arguments map by key, as
 * BadgeActionConsumer does with "contact". getArguments turns that map into a Bundle for the
 * navigation library, and getActionId names the navigation action. Equality, hashing and the text
 * form all read the same two entries through the getters.
 */
package contactbadge;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.telvafen.sipphone.contacts.ImmutableContact;
import com.telvafen.sipphone.hms.R;

import app.hashing.HashCombiner;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Instances start with an empty map, so getters return null until a caller puts entries in.
 */
public final class ActionContactBadgeFragmentToAddContactFragment
    implements NavDirections {
  /**
   * A key may be absent or may map to null. equals tells those two states apart even though both
   * getters return null for them.
   */
  public final HashMap arguments;

  public ActionContactBadgeFragmentToAddContactFragment() {
    this.arguments = new HashMap();
  }

  @Override // androidx.navigation.NavDirections
  public final Bundle getArguments() {
    Bundle bundle = new Bundle();
    HashMap hashMap = this.arguments;
    if (hashMap.containsKey("contact")) {
      ImmutableContact immutableContact = (ImmutableContact) hashMap.get("contact");
      // A null contact always takes the Parcelable branch. A non-null one is stored according to
      // which interface ImmutableContact implements, and a type with neither throws.
      if (Parcelable.class.isAssignableFrom(ImmutableContact.class)
          || immutableContact == null) {
        bundle.putParcelable("contact", (Parcelable) Parcelable.class.cast(immutableContact));
      } else if (Serializable.class.isAssignableFrom(ImmutableContact.class)) {
        bundle.putSerializable("contact", (Serializable) Serializable.class.cast(immutableContact));
      } else {
        throw new UnsupportedOperationException(
            ImmutableContact.class
                .getName()
                .concat(" must implement Parcelable or Serializable or must be an Enum."));
      }
    } else {
      // With no contact key the Bundle still gets a null "contact" entry, so the receiving screen
      // always finds the key present.
      bundle.putSerializable("contact", null);
    }
    if (hashMap.containsKey("number")) {
      bundle.putString("number", (String) hashMap.get("number"));
    } else {
      // A missing number becomes an empty string in the Bundle, whereas getNumber returns null for
      // the same state.
      bundle.putString("number", "");
    }
    return bundle;
  }

  @Override // androidx.navigation.NavDirections
  public final int getActionId() {
    return R.id.action_contactBadgeFragment_to_addContactFragment;
  }

  /**
   * Only the exact class matches, so subclasses or other NavDirections are never equal.
   */
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null
        || ActionContactBadgeFragmentToAddContactFragment.class != obj.getClass()) {
      return false;
    }
    ActionContactBadgeFragmentToAddContactFragment actionContactBadgeFragmentToAddContactFragment = (ActionContactBadgeFragmentToAddContactFragment) obj;
    HashMap hashMap = this.arguments;
    // Key presence is compared before the values, so an explicit null entry differs from a missing
    // key.
    if (hashMap.containsKey("contact")
        != actionContactBadgeFragmentToAddContactFragment.arguments.containsKey("contact")) {
      return false;
    }
    if (getContact() == null
        ? actionContactBadgeFragmentToAddContactFragment.getContact() != null
        : !getContact().equals(actionContactBadgeFragmentToAddContactFragment.getContact())) {
      return false;
    }
    if (hashMap.containsKey("number")
        != actionContactBadgeFragmentToAddContactFragment.arguments.containsKey("number")) {
      return false;
    }
    if (getNumber() == null
        ? actionContactBadgeFragmentToAddContactFragment.getNumber() != null
        : !getNumber().equals(actionContactBadgeFragmentToAddContactFragment.getNumber())) {
      return false;
    }
    return true;
  }

  /**
   * HashCombiner mixes the contact hash, the number hash and the action id, with 0 for null
   * values, so objects equal under equals hash alike.
   */
  public final int hashCode() {
    return HashCombiner.combine(
        ((getContact() != null ? getContact().hashCode() : 0) + 31) * 31,
        getNumber() != null ? getNumber().hashCode() : 0,
        31,
        R.id.action_contactBadgeFragment_to_addContactFragment);
  }

  /**
   * Absent keys print as null because the getters return null for them.
   */
  public final String toString() {
    return "ActionContactBadgeFragmentToAddContactFragment(actionId=2131361877){contact="
        + getContact()
        + ", number="
        + getNumber()
        + "}";
  }

  public final ImmutableContact getContact() {
    return (ImmutableContact) this.arguments.get("contact");
  }

  public final String getNumber() {
    return (String) this.arguments.get("number");
  }
}
