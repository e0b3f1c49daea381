/*
 * Builds the arguments for the navigation action that opens a profile's settings: a preference
 * root string stored under the key the preference fragment library reads, and a required profile
 * key. The constructor sets the root to null and stores the given profile key, getArguments copies
 * both into a new Bundle, and getActionId gives the action.
 */
package app.navargs;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.telvafen.sipphone.hms.R;

import java.util.HashMap;

public final class SwitchToProfileSettings implements NavDirections {

    /**
     * Both keys are put by the constructor, so the root entry is present with a null value unless
     * the map is changed afterwards.
     */
    public final HashMap<String, Object> arguments = new HashMap<>();

    @SuppressWarnings("unchecked")
    public SwitchToProfileSettings(@NonNull String profileKey) {
        // The root is put before the null check on profileKey, but a failing check throws out of
        // the constructor, so no caller gets the half-filled map.
        this.arguments.put("androidx.preference.PreferenceFragmentCompat.PREFERENCE_ROOT", null);
        if (profileKey == null) {
            throw new IllegalArgumentException(
                "Argument \"profile_key\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("profile_key", profileKey);
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
        Bundle __outBundle = new Bundle();
        // Because the root key is always present, the Bundle gets a null string under it, and a
        // reader that checks for the key will find it.
        if (this.arguments.containsKey("androidx.preference.PreferenceFragmentCompat.PREFERENCE_ROOT")) {
            String androidxPreferencePreferenceFragmentCompatPREFERENCEROOT = (String) this.arguments.get(
                "androidx.preference.PreferenceFragmentCompat.PREFERENCE_ROOT");
            __outBundle.putString("androidx.preference.PreferenceFragmentCompat.PREFERENCE_ROOT",
                androidxPreferencePreferenceFragmentCompatPREFERENCEROOT);
        }
        if (this.arguments.containsKey("profile_key")) {
            String profileKey = (String) this.arguments.get("profile_key");
            __outBundle.putString("profile_key", profileKey);
        }
        return __outBundle;
    }

    @Override
    public int getActionId() {
        return R.id.switchToProfileSettings;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getPreferenceRoot() {
        // Uses the same long key as the constructor and getArguments; the three strings must stay
        // identical.
        return (String) arguments.get("androidx.preference.PreferenceFragmentCompat.PREFERENCE_ROOT");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getProfileKey() {
        return (String) arguments.get("profile_key");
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
        SwitchToProfileSettings that = (SwitchToProfileSettings) object;
        // Presence is compared before value so that an absent root and a root stored as null are
        // told apart.
        if (arguments.containsKey("androidx.preference.PreferenceFragmentCompat.PREFERENCE_ROOT")
                != that.arguments.containsKey(
                "androidx.preference.PreferenceFragmentCompat.PREFERENCE_ROOT")) {
            return false;
        }
        if (getPreferenceRoot() != null ? !getPreferenceRoot().equals(that.getPreferenceRoot())
                : that.getPreferenceRoot() != null) {
            return false;
        }
        if (arguments.containsKey("profile_key") != that.arguments.containsKey("profile_key")) {
            return false;
        }
        if (getProfileKey() != null ? !getProfileKey().equals(that.getProfileKey())
                : that.getProfileKey() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getPreferenceRoot() != null ? getPreferenceRoot().hashCode() : 0);
        result = 31 * result + (getProfileKey() != null ? getProfileKey().hashCode() : 0);
        // For example, with the default null root and key "p", the value before this step is 31 *
        // (31 + 0) + "p".hashCode() = 961 + 112 = 1073.
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "SwitchToProfileSettings(actionId=" + getActionId() + "){"
            + "androidxPreferencePreferenceFragmentCompatPREFERENCEROOT="
            + getPreferenceRoot()
            + ", profileKey=" + getProfileKey()
            + "}";
    }
}
