/*
 * Navigation arguments for the profile settings preference fragment, copied from a Bundle into a
 * map. fromBundle requires both the preference root and profile_key. It rejects either key if
 * missing, and rejects a null profile key, but accepts a null root. The getters read back from the
 * map. equals and hashCode take both key presence and values into account.
 */
package app.profiles;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.core2.ValueUtils;

import java.util.HashMap;

public final class ProfileSettingsFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static ProfileSettingsFragmentArgs fromBundle(Bundle bundle) {
        ProfileSettingsFragmentArgs result = new ProfileSettingsFragmentArgs();
        // A missing root key throws; a root that is present but null is still stored and accepted.
        if (!ValueUtils.containsKey(bundle, "androidx.preference.PreferenceFragmentCompat.PREFERENCE_ROOT", ProfileSettingsFragmentArgs.class)) {
            throw new IllegalArgumentException("Required argument \"androidx.preference.PreferenceFragmentCompat.PREFERENCE_ROOT\" is missing and does not have an android:defaultValue");
        }
        String preferenceRoot = bundle.getString("androidx.preference.PreferenceFragmentCompat.PREFERENCE_ROOT");
        HashMap arguments = result.arguments;
        arguments.put("androidx.preference.PreferenceFragmentCompat.PREFERENCE_ROOT", preferenceRoot);

        if (!bundle.containsKey("profile_key")) {
            throw new IllegalArgumentException("Required argument \"profile_key\" is missing and does not have an android:defaultValue");
        }
        String profileKey = bundle.getString("profile_key");
        // Unlike the root, profile_key must be non-null, so a null value throws even though the
        // key exists.
        if (profileKey == null) {
            throw new IllegalArgumentException("Argument \"profile_key\" is marked as non-null but was passed a null value.");
        }
        arguments.put("profile_key", profileKey);
        return result;
    }

    public final String getPreferenceRoot() {
        return (String)this.arguments.get("androidx.preference.PreferenceFragmentCompat.PREFERENCE_ROOT");
    }

    public final String getProfileKey() {
        return (String)this.arguments.get("profile_key");
    }

    @Override
    public final String toString() {
        return "ProfileSettingsPreferenceFragmentArgs{androidxPreferencePreferenceFragmentCompatPREFERENCEROOT=" + this.getPreferenceRoot()
                + ", profileKey=" + this.getProfileKey() + "}";
    }

    @Override
    public final int hashCode() {
        // Starts at 31 and folds in each value's hash; with both values null the result is 31 * 31
        // + 0 = 961.
        int result = (this.getPreferenceRoot() != null ? this.getPreferenceRoot().hashCode() : 0) + 31;
        result = result * 31 + (this.getProfileKey() != null ? this.getProfileKey().hashCode() : 0);
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && ProfileSettingsFragmentArgs.class == other.getClass()) {
            ProfileSettingsFragmentArgs that = (ProfileSettingsFragmentArgs)other;
            // Key presence is compared apart from the value, so a missing key and a key mapped to
            // null do not count as equal.
            if (this.arguments.containsKey("androidx.preference.PreferenceFragmentCompat.PREFERENCE_ROOT") != that.arguments.containsKey("androidx.preference.PreferenceFragmentCompat.PREFERENCE_ROOT")) {
                return false;
            } else if (this.getPreferenceRoot() != null) {
                if (!this.getPreferenceRoot().equals(that.getPreferenceRoot())) {
                    return false;
                }
            } else if (that.getPreferenceRoot() != null) {
                return false;
            }

            if (this.arguments.containsKey("profile_key") != that.arguments.containsKey("profile_key")) {
                return false;
            } else if (this.getProfileKey() != null) {
                if (!this.getProfileKey().equals(that.getProfileKey())) {
                    return false;
                }
            } else if (that.getProfileKey() != null) {
                return false;
            }

            return true;
        } else {
            return false;
        }
    }
}
