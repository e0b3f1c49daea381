/*
 * Typed navigation arguments for editing an available forwarding profile, kept as a map from
 * argument name to boxed value. fromBundle fills the map and throws IllegalArgumentException when
 * the bundle lacks any of profileKey, fpId, isCustom or canEdit, or holds a null profileKey. The
 * getters unbox map entries, so they, and the equals, hashCode and toString that call them, need a
 * filled instance. On an empty map the int and boolean getters throw NullPointerException while
 * unboxing.
 */
package app.forwarding;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.core2.ValueUtils;

import java.util.HashMap;

public final class EditAvailableFwProfileFragmentArgs implements NavArgs {

    public final HashMap arguments = new HashMap();

    public static EditAvailableFwProfileFragmentArgs fromBundle(Bundle bundle) {
        EditAvailableFwProfileFragmentArgs editAvailableFwProfileFragmentArgs = new EditAvailableFwProfileFragmentArgs();
        // profileKey is checked through ValueUtils.hasBundleKey with this class, while the three
        // primitive arguments use bundle.containsKey directly. The checks run in this order, so
        // the first missing argument is the one named in the exception.
        if (ValueUtils.hasBundleKey(bundle, "profileKey", EditAvailableFwProfileFragmentArgs.class)) {
            String string = bundle.getString("profileKey");
            if (string == null) {
                throw new IllegalArgumentException("Argument \"profileKey\" is marked as non-null but was passed a null value.");
            } else {
                editAvailableFwProfileFragmentArgs.arguments.put("profileKey", string);
            }
        } else {
            throw new IllegalArgumentException("Required argument \"profileKey\" is missing and does not have an android:defaultValue");
        }
        // getInt is read only after containsKey succeeds, so Android's default of 0 never stands
        // in for a missing fpId.
        if (bundle.containsKey("fpId")) {
            editAvailableFwProfileFragmentArgs.arguments.put("fpId", Integer.valueOf(bundle.getInt("fpId")));
        } else {
            throw new IllegalArgumentException("Required argument \"fpId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("isCustom")) {
            editAvailableFwProfileFragmentArgs.arguments.put("isCustom", Boolean.valueOf(bundle.getBoolean("isCustom")));
        } else {
            throw new IllegalArgumentException("Required argument \"isCustom\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("canEdit")) {
            editAvailableFwProfileFragmentArgs.arguments.put("canEdit", Boolean.valueOf(bundle.getBoolean("canEdit")));
        } else {
            throw new IllegalArgumentException("Required argument \"canEdit\" is missing and does not have an android:defaultValue");
        }
        return editAvailableFwProfileFragmentArgs;
    }

    public final boolean getCanEdit() {
        return (Boolean) this.arguments.get("canEdit");
    }

    public final int getFpId() {
        return (Integer) this.arguments.get("fpId");
    }

    public final boolean isCustom() {
        return (Boolean) this.arguments.get("isCustom");
    }

    public final String getProfileKey() {
        return (String) this.arguments.get("profileKey");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        EditAvailableFwProfileFragmentArgs editAvailableFwProfileFragmentArgs = (EditAvailableFwProfileFragmentArgs) object;
        // Each argument is compared twice: first whether both maps hold the key, then its value,
        // with profileKey compared null-safely.
        if (this.arguments.containsKey("profileKey") != editAvailableFwProfileFragmentArgs.arguments.containsKey("profileKey")) {
            return false;
        }
        if (getProfileKey() != null ? !getProfileKey().equals(editAvailableFwProfileFragmentArgs.getProfileKey()) : editAvailableFwProfileFragmentArgs.getProfileKey() != null) {
            return false;
        }
        if (this.arguments.containsKey("fpId") != editAvailableFwProfileFragmentArgs.arguments.containsKey("fpId")) {
            return false;
        }
        if (getFpId() != editAvailableFwProfileFragmentArgs.getFpId()) {
            return false;
        }
        if (this.arguments.containsKey("isCustom") != editAvailableFwProfileFragmentArgs.arguments.containsKey("isCustom")) {
            return false;
        }
        if (isCustom() != editAvailableFwProfileFragmentArgs.isCustom()) {
            return false;
        }
        if (this.arguments.containsKey("canEdit") != editAvailableFwProfileFragmentArgs.arguments.containsKey("canEdit")) {
            return false;
        }
        return getCanEdit() == editAvailableFwProfileFragmentArgs.getCanEdit();
    }

    @Override
    public final int hashCode() {
        // Example: profileKey null, fpId 2, isCustom true and canEdit false give ((((0 + 31) * 31
        // + 2) * 31 + 1) * 31) + 0 = 925474.
        return (((((((getProfileKey() != null ? getProfileKey().hashCode() : 0) + 31) * 31) + getFpId()) * 31) + (isCustom() ? 1 : 0)) * 31) + (getCanEdit() ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "EditAvailableFwProfileFragmentArgs{profileKey=" + getProfileKey() + ", fpId=" + getFpId() + ", isCustom=" + isCustom() + ", canEdit=" + getCanEdit() + "}";
    }
}
