/*
 * Reads the four navigation arguments of the away forwarding profile editor out of a Bundle and
 * keeps them in one map. fromBundle fills the map and throws IllegalArgumentException when a key
 * is missing or profileKey is null. The typed getters read from that map, and equals, hashCode and
 * toString are built on those getters. The int and boolean getters unbox whatever the map holds,
 * so they need an instance that fromBundle has filled.
 */
package app.forwarding;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.core2.ValueUtils;

import java.util.HashMap;

public final class EditAwayFwProfileFragmentArgs
implements NavArgs {

    /**
     * Keys are the argument names, and values are the boxed String, Integer and Boolean read from
     * the Bundle.
     */
    public final HashMap arguments = new HashMap<>();

    public static EditAwayFwProfileFragmentArgs fromBundle(Bundle bundle) {
        EditAwayFwProfileFragmentArgs editAwayFwProfileFragmentArgs = new EditAwayFwProfileFragmentArgs();
        // Each key is checked before it is read, so an absent key fails with a message naming it
        // instead of quietly yielding a default.
        if (!ValueUtils.hasBundleKey(bundle, "profileKey", EditAwayFwProfileFragmentArgs.class)) {
            throw new IllegalArgumentException("Required argument \"profileKey\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("profileKey");
        // A key can be present yet map to null, so presence alone does not satisfy the non-null
        // rule for profileKey.
        if (string == null) {
            throw new IllegalArgumentException("Argument \"profileKey\" is marked as non-null but was passed a null value.");
        }
        HashMap arguments = editAwayFwProfileFragmentArgs.arguments;
        arguments.put("profileKey", string);
        if (!bundle.containsKey("fpId")) {
            throw new IllegalArgumentException("Required argument \"fpId\" is missing and does not have an android:defaultValue");
        }
        // getInt is reached only after the containsKey check, so the 0 it returns for an absent
        // key is never stored.
        arguments.put("fpId", bundle.getInt("fpId"));
        if (!bundle.containsKey("isCustom")) {
            throw new IllegalArgumentException("Required argument \"isCustom\" is missing and does not have an android:defaultValue");
        }
        arguments.put("isCustom", bundle.getBoolean("isCustom"));
        if (!bundle.containsKey("canEdit")) {
            throw new IllegalArgumentException("Required argument \"canEdit\" is missing and does not have an android:defaultValue");
        }
        arguments.put("canEdit", bundle.getBoolean("canEdit"));
        return editAwayFwProfileFragmentArgs;
    }

    public final boolean getCanEdit() {
        return (Boolean)this.arguments.get("canEdit");
    }

    public final int getFpId() {
        return (Integer)this.arguments.get("fpId");
    }

    public final boolean getIsCustom() {
        return (Boolean)this.arguments.get("isCustom");
    }

    public final String getProfileKey() {
        return (String)this.arguments.get("profileKey");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null) {
            Class clazz = object.getClass();
            if (EditAwayFwProfileFragmentArgs.class == clazz) {
                EditAwayFwProfileFragmentArgs other = (EditAwayFwProfileFragmentArgs) object;
                HashMap hashMap = this.arguments;
                boolean bl2 = hashMap.containsKey("profileKey");
                HashMap otherArguments = other.arguments;
                if (bl2 != otherArguments.containsKey("profileKey")) {
                    return false;
                }
                // Null-safe comparison: two null profile keys count as equal.
                if (this.getProfileKey() != null ? !this.getProfileKey().equals(other.getProfileKey()) : other.getProfileKey() != null) {
                    return false;
                }
                if (hashMap.containsKey("fpId") != otherArguments.containsKey("fpId")) {
                    return false;
                }
                if (this.getFpId() != other.getFpId()) {
                    return false;
                }
                if (hashMap.containsKey("isCustom") != otherArguments.containsKey("isCustom")) {
                    return false;
                }
                if (this.getIsCustom() != other.getIsCustom()) {
                    return false;
                }
                if (hashMap.containsKey("canEdit") != otherArguments.containsKey("canEdit")) {
                    return false;
                }
                return this.getCanEdit() == other.getCanEdit();
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the four values with multiplier 31. Example: profileKey null, fpId 5, isCustom
        // true and canEdit false give (0 + 31) * 31 = 961, then (5 + 961) * 31 = 29946, then (1 +
        // 29946) * 31 = 928357, plus 0 = 928357.
        int n10 = ((this.getProfileKey() != null ? this.getProfileKey().hashCode() : 0) + 31) * 31;
        int n11 = (this.getFpId() + n10) * 31;
        int n12 = ((this.getIsCustom() ? 1 : 0) + n11) * 31;
        return (this.getCanEdit() ? 1 : 0) + n12;
    }

    @Override
    public final String toString() {
        return "EditAwayFwProfileFragmentArgs{profileKey=" + this.getProfileKey() + ", fpId=" + this.getFpId() + ", isCustom=" + this.getIsCustom() + ", canEdit="
                + this.getCanEdit() + "}";
    }
}
