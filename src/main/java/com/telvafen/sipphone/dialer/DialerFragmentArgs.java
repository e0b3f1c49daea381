/*
 * Navigation arguments for the dialer screen, holding a single phoneNumber string in a map.
 * fromBundle reads it from a Bundle, defaults to the empty string when the key is absent, and
 * rejects an explicit null. Equality, hash and text all go through getPhoneNumber.
 */
package com.telvafen.sipphone.dialer;

import android.os.Bundle;

import app.core2.ValueUtils;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class DialerFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  public static DialerFragmentArgs fromBundle(Bundle bundle) {
    DialerFragmentArgs __result = new DialerFragmentArgs();
    // hasBundleKey picks the branch. An absent key stores "" rather than null, so instances from
    // fromBundle always have a non-null phoneNumber.
    if (ValueUtils.hasBundleKey(bundle, "phoneNumber", DialerFragmentArgs.class)) {
      String phoneNumber;
      phoneNumber = bundle.getString("phoneNumber");
      // A key that is present with a null value is an error, not a fallback to the default.
      if (phoneNumber == null) {
        throw new IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("phoneNumber", phoneNumber);
    } else {
      __result.arguments.put("phoneNumber", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getPhoneNumber() {
    return (String) arguments.get("phoneNumber");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    DialerFragmentArgs that = (DialerFragmentArgs) object;
    // fromBundle always puts phoneNumber, so this check can only differ for an instance created
    // with new and never filled.
    if (arguments.containsKey("phoneNumber") != that.arguments.containsKey("phoneNumber")) {
      return false;
    }
    return getPhoneNumber() != null ? getPhoneNumber().equals(that.getPhoneNumber()) : that.getPhoneNumber() == null;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With phoneNumber "" the hash is 31 * 1 + 0 = 31, and with a missing key it is also 31.
    result = 31 * result + (getPhoneNumber() != null ? getPhoneNumber().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DialerFragmentArgs{"
        + "phoneNumber=" + getPhoneNumber()
        + "}";
  }
}
