/*
 * Holds the three required navigation arguments of the forward destination screen: an int profile
 * id, a ForwardDestinationType and a ForwardDestinationState. fromBundle copies them into the
 * string-keyed arguments map, rejecting any that is missing or null, and the getters cast them
 * back out. equals, hashCode and toString all read through those getters, so they compare and
 * print the same three values.
 */
package app.forwarding.destination;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import app.core2.ValueUtils;

import com.telvafen.sipphone.forwarding.destcontrol.ForwardDestinationState;
import com.telvafen.sipphone.forwarding.destcontrol.ForwardDestinationType;

import java.io.Serializable;
import java.util.HashMap;

public final class ForwardDestinationFragmentArgs implements NavArgs {
  /**
   * Keys are "fwProfileId", "fwDestType" and "fwDestState"; values are a boxed Integer and the two
   * destination objects.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public static ForwardDestinationFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ForwardDestinationFragmentArgs __result = new ForwardDestinationFragmentArgs();
    // A missing profile id throws IllegalArgumentException, because the argument has no default
    // value.
    if (ValueUtils.hasBundleKey( bundle,  "fwProfileId", ForwardDestinationFragmentArgs.class)) {
      int fwProfileId = bundle.getInt("fwProfileId");
      __result.arguments.put("fwProfileId", fwProfileId);
    }
    else {
      throw new IllegalArgumentException("Required argument \"fwProfileId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("fwDestType")) {
      // Checks the declared class, not the value, so it throws only if ForwardDestinationType
      // implements neither Parcelable nor Serializable.
      if (!Parcelable.class.isAssignableFrom(ForwardDestinationType.class) && !Serializable.class.isAssignableFrom(ForwardDestinationType.class)) {
        throw new UnsupportedOperationException(ForwardDestinationType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      ForwardDestinationType fwDestType = (ForwardDestinationType)bundle.get("fwDestType");
      // A key that is present but maps to null is rejected just like an absent key.
      if (fwDestType == null) {
        throw new IllegalArgumentException("Argument \"fwDestType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("fwDestType", fwDestType);
    }
    else {
      throw new IllegalArgumentException("Required argument \"fwDestType\" is missing and does not have an android:defaultValue");
    }
    // fwDestState goes through the same class check, null check and missing-key check as
    // fwDestType.
    if (bundle.containsKey("fwDestState")) {
      if (!Parcelable.class.isAssignableFrom(ForwardDestinationState.class) && !Serializable.class.isAssignableFrom(ForwardDestinationState.class)) {
        throw new UnsupportedOperationException(ForwardDestinationState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      ForwardDestinationState fwDestState = (ForwardDestinationState)bundle.get("fwDestState");
      if (fwDestState == null) {
        throw new IllegalArgumentException("Argument \"fwDestState\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("fwDestState", fwDestState);
    }
    else {
      throw new IllegalArgumentException("Required argument \"fwDestState\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public final int getProfileId() {
    // The cast unboxes an Integer, so on an instance whose map lacks "fwProfileId" this throws
    // NullPointerException instead of returning 0.
    return (int) arguments.get("fwProfileId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public final ForwardDestinationType getDestinationType() {
    return (ForwardDestinationType) arguments.get("fwDestType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public final ForwardDestinationState getDestinationState() {
    return (ForwardDestinationState) arguments.get("fwDestState");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ForwardDestinationFragmentArgs that = (ForwardDestinationFragmentArgs) object;
    // Key presence is compared before the values, so arguments that hold a key and arguments that
    // lack it are never equal.
    if (arguments.containsKey("fwProfileId") != that.arguments.containsKey("fwProfileId")) {
      return false;
    }
    if (getProfileId() != that.getProfileId()) {
      return false;
    }
    if (arguments.containsKey("fwDestType") != that.arguments.containsKey("fwDestType")) {
      return false;
    }
    if (getDestinationType() != null ? !getDestinationType().equals(that.getDestinationType()) : that.getDestinationType() != null) {
      return false;
    }
    if (arguments.containsKey("fwDestState") != that.arguments.containsKey("fwDestState")) {
      return false;
    }
    if (getDestinationState() != null ? !getDestinationState().equals(that.getDestinationState()) : that.getDestinationState() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // Standard 31-multiplier hash; for profile id 5 and both objects null: 1 becomes 31 + 5 = 36,
    // then 36 * 31 = 1116, then 1116 * 31 = 34596.
    result = 31 * result + getProfileId();
    result = 31 * result + (getDestinationType() != null ? getDestinationType().hashCode() : 0);
    result = 31 * result + (getDestinationState() != null ? getDestinationState().hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "ForwardDestinationFragmentArgs{"
        + "fwProfileId=" + getProfileId()
        + ", fwDestType=" + getDestinationType()
        + ", fwDestState=" + getDestinationState()
        + "}";
  }
}
