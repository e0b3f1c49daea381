/*
 * Navigation directions to the available-profile editor, carrying a profile key, a profile id and
 * two flags. The constructor fills a map with all four values, getArguments copies them into a
 * Bundle under the same keys, and getActionId names the destination. equals, hashCode and toString
 * work on the same values.
 */
package app.forwarding.profiles;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.telvafen.sipphone.hms.R;

import java.util.HashMap;

public final class ToEditAvailableFwProfileArgs implements NavDirections {
    /**
     * Keys are profileKey, fpId, isCustom and canEdit; the constructor sets all four, and the
     * typed getters unbox the stored value assuming its key is present.
     */
    public final HashMap arguments = new HashMap();

    public ToEditAvailableFwProfileArgs(String str, int i, boolean z, boolean z2) {
        // A null key is rejected at construction; the int and booleans need no check as
        // primitives.
        if (str == null) {
            throw new IllegalArgumentException("Argument \"profileKey\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("profileKey", str);
        this.arguments.put("fpId", Integer.valueOf(i));
        this.arguments.put("isCustom", Boolean.valueOf(z));
        this.arguments.put("canEdit", Boolean.valueOf(z2));
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // A key absent from the map is left out of the Bundle rather than written as a default.
        if (this.arguments.containsKey("profileKey")) {
            bundle.putString("profileKey", (String) this.arguments.get("profileKey"));
        }
        if (this.arguments.containsKey("fpId")) {
            bundle.putInt("fpId", ((Integer) this.arguments.get("fpId")).intValue());
        }
        if (this.arguments.containsKey("isCustom")) {
            bundle.putBoolean("isCustom", ((Boolean) this.arguments.get("isCustom")).booleanValue());
        }
        if (this.arguments.containsKey("canEdit")) {
            bundle.putBoolean("canEdit", ((Boolean) this.arguments.get("canEdit")).booleanValue());
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.toEditAvailableFwProfileFragment;
    }

    public boolean getCanEdit() {
        return ((Boolean) this.arguments.get("canEdit")).booleanValue();
    }

    public int getFpId() {
        return ((Integer) this.arguments.get("fpId")).intValue();
    }

    public boolean isCustom() {
        return ((Boolean) this.arguments.get("isCustom")).booleanValue();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ToEditAvailableFwProfileArgs toEditAvailableFwProfileArgs = (ToEditAvailableFwProfileArgs) obj;
        // Two instances are equal when each key is present in both or in neither and every value
        // matches; the action id is not compared because it is a constant.
        if (this.arguments.containsKey("profileKey") != toEditAvailableFwProfileArgs.arguments.containsKey("profileKey")) {
            return false;
        }
        if (getProfileKey() == null ? toEditAvailableFwProfileArgs.getProfileKey() != null : !getProfileKey().equals(toEditAvailableFwProfileArgs.getProfileKey())) {
            return false;
        }
        if (this.arguments.containsKey("fpId") != toEditAvailableFwProfileArgs.arguments.containsKey("fpId") || getFpId() != toEditAvailableFwProfileArgs.getFpId() || this.arguments.containsKey("isCustom") != toEditAvailableFwProfileArgs.arguments.containsKey("isCustom") || isCustom() != toEditAvailableFwProfileArgs.isCustom() || this.arguments.containsKey("canEdit") != toEditAvailableFwProfileArgs.arguments.containsKey("canEdit") || getCanEdit() != toEditAvailableFwProfileArgs.getCanEdit()) {
            return false;
        }
        return true;
    }

    public String getProfileKey() {
        return (String) this.arguments.get("profileKey");
    }

    @Override
    public int hashCode() {
        // Starts at 31 and folds in the key hash, fpId, the two flags as 1 or 0 and the action id,
        // multiplying by 31 between steps in int arithmetic; with key hash h, fpId 5, isCustom
        // false and canEdit true the value is ((((h+31)*31+5)*31+0)*31+1)*31+actionId.
        return (((((((((getProfileKey() != null ? getProfileKey().hashCode() : 0) + 31) * 31) + getFpId()) * 31) + (isCustom() ? 1 : 0)) * 31) + (getCanEdit() ? 1 : 0)) * 31) + getActionId();
    }

    @Override
    public String toString() {
        // Labels the text with the editor fragment's name while listing the four argument values.
        return "ToEditAvailableFwProfileFragment(actionId=" + getActionId() + "){profileKey=" + getProfileKey() + ", fpId=" + getFpId() + ", isCustom=" + isCustom() + ", canEdit=" + getCanEdit() + "}";
    }
}
