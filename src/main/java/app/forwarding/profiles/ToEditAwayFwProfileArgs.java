/*
 * Navigation directions to the away forwarding profile editor, carrying profileKey, fpId, isCustom
 * and canEdit. The constructor puts all four into the arguments map. The typed getters,
 * getArguments, equals, hashCode and toString all read back from that map. getArguments copies
 * each entry into a Bundle under the same key name for the destination to read.
 */
package app.forwarding.profiles;

import android.os.Bundle;

import com.telvafen.sipphone.hms.R;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public final class ToEditAwayFwProfileArgs implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * Only profileKey is null-checked; the other three are boxed primitives, so the getters'
     * unboxing works for any instance built here.
     */
    public ToEditAwayFwProfileArgs(String profileKey, int fpId, boolean isCustom, boolean canEdit) {
        if (profileKey == null) {
            throw new IllegalArgumentException("Argument \"profileKey\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("profileKey", profileKey);
        this.arguments.put("fpId", Integer.valueOf(fpId));
        this.arguments.put("isCustom", Boolean.valueOf(isCustom));
        this.arguments.put("canEdit", Boolean.valueOf(canEdit));
    }

    public boolean canEdit() {
        return ((Boolean) this.arguments.get("canEdit")).booleanValue();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ToEditAwayFwProfileArgs toEditAwayFwProfileArgs = (ToEditAwayFwProfileArgs) obj;
        if (this.arguments.containsKey("profileKey") != toEditAwayFwProfileArgs.arguments.containsKey("profileKey")) {
            return false;
        }
        if (getProfileKey() == null ? toEditAwayFwProfileArgs.getProfileKey() == null : getProfileKey().equals(toEditAwayFwProfileArgs.getProfileKey())) {
            // Once profileKey matches, fpId, isCustom and canEdit must each agree on both presence
            // and value.
            return this.arguments.containsKey("fpId") == toEditAwayFwProfileArgs.arguments.containsKey("fpId") && getFpId() == toEditAwayFwProfileArgs.getFpId() && this.arguments.containsKey("isCustom") == toEditAwayFwProfileArgs.arguments.containsKey("isCustom") && isCustom() == toEditAwayFwProfileArgs.isCustom() && this.arguments.containsKey("canEdit") == toEditAwayFwProfileArgs.arguments.containsKey("canEdit") && canEdit() == toEditAwayFwProfileArgs.canEdit();
        }
        return false;
    }

    @Override
    public int getActionId() {
        return R.id.toEditAwayFwProfileFragment;
    }

    public int getFpId() {
        return ((Integer) this.arguments.get("fpId")).intValue();
    }

    public String getProfileKey() {
        return (String) this.arguments.get("profileKey");
    }

    @Override
    public int hashCode() {
        // A 31-multiplier combination that ends by adding the constant toString prints as
        // actionId. Example with a key hash of 0, fpId 2, isCustom true and canEdit false:
        // 31*31=961, +2=963, *31=29853, +1=29854, *31=925474, *31=28689694. Adding 2131363014 then
        // overflows int to -2134914588.
        return (((((((((getProfileKey() != null ? getProfileKey().hashCode() : 0) + 31) * 31) + getFpId()) * 31) + (isCustom() ? 1 : 0)) * 31) + (canEdit() ? 1 : 0)) * 31) + 2131363014;
    }

    public boolean isCustom() {
        return ((Boolean) this.arguments.get("isCustom")).booleanValue();
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Each put is guarded by containsKey, so a missing entry is left out of the Bundle rather
        // than written as a default.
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
    public String toString() {
        return "ToEditAwayFwProfileFragment(actionId=2131363014){profileKey=" + getProfileKey() + ", fpId=" + getFpId() + ", isCustom=" + isCustom() + ", canEdit=" + canEdit() + "}";
    }
}
