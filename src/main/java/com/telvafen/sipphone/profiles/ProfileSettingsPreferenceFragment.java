/*
 * Edits one profile's settings. onCreatePreferences looks up the profile named by the navigation
 * argument, points the PreferenceManager at a file named after the profile key and loads the
 * profile preference screen; if no profile matches, it leaves the screen instead.
 * updatePreferenceSummaries refreshes text fields from the stored values and enables server fields
 * only when they are set. Between onStart and onStop the fragment listens to the profile's
 * preferences, and each change refreshes the summaries and republishes the profile through the
 * registry.
 */
package com.telvafen.sipphone.profiles;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.EditTextPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceManager;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.ProfileRegistry;
import com.telvafen.sipphone.hms.R;

import app.core2.LogLevel;
import app.core2.Profile;
import core.Strings;

import java.util.Iterator;
import java.util.List;

import le.h_2;

import app.profiles.BaseProfileSettingsFragment;
import app.profiles.ProfileSettingsFragmentArgs;

import app.text2.q_2;

import yd.n_2;

public final class ProfileSettingsPreferenceFragment extends BaseProfileSettingsFragment implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Stays null when no profile matched the argument; onStart and onStop then do nothing.
     */
    public Profile profile;
    public ProfileRegistry profileRegistry;

    /**
     * Keys whose stored value is shown as the preference summary.
     */
    public static final List<String> generalKeys = n_2.G(new String[]{"profile.name", "account.user", "account.server", "account.serverExt"});
    /**
     * Keys whose summary is masked instead of showing the stored value.
     */
    public static final List<String> secretKeys = n_2.G(new String[]{"account.pass", "account.tunnelPass"});
    /**
     * Keys whose preference is enabled only while its stored value is non-empty.
     */
    public static final List<String> serverKeys = n_2.G(new String[]{"account.server", "account.serverExt"});

    /**
     * Works only on preferences found on the current screen: keys with no EditTextPreference are
     * skipped, and a null stored value counts as empty.
     */
    public final void updatePreferenceSummaries(final SharedPreferences sharedPreferences) {
        for (final String str : generalKeys) {
            Preference preference = null;
            final PreferenceManager preferenceManager = this.getPreferenceManager();
            if (preferenceManager != null) {
                final PreferenceGroup group = preferenceManager.getPreferenceScreen();
                if (group != null) {
                    preference = group.findPreference(str);
                }
            }
            final EditTextPreference editTextPreference = (EditTextPreference) preference;
            if (editTextPreference == null) {
                continue;
            }
            String string;
            if ((string = sharedPreferences.getString(str, "")) == null) {
                string = "";
            }
            // The count is 5 for any non-empty value and 0 for an empty one, so the summary never
            // reflects the real length; for example, both "ab" and "abcdefgh" give a count of 5.
            if (secretKeys.contains(str)) {
                int length;
                if (string.length() > 0) {
                    length = 5;
                }
                else {
                    length = 0;
                }
                editTextPreference.setSummary(q_2.S(length, "*"));
            }
            else {
                editTextPreference.setSummary(string);
            }
        }
        final Iterator<String> iterator2 = serverKeys.iterator();
        while (iterator2.hasNext()) {
            final String key = iterator2.next();
            Preference preference2 = null;
            final PreferenceManager preferenceManager2 = this.getPreferenceManager();
            if (preferenceManager2 != null) {
                final PreferenceGroup group2 = preferenceManager2.getPreferenceScreen();
                if (group2 != null) {
                    preference2 = group2.findPreference(key);
                }
            }
            final EditTextPreference editTextPreference2 = (EditTextPreference) preference2;
            if (editTextPreference2 == null) {
                continue;
            }
            String s;
            if ((s = sharedPreferences.getString(key, "")) == null) {
                s = "";
            }
            // Example: account.server stored as "" disables that field, and any non-empty text
            // enables it; this is rechecked on every refresh.
            editTextPreference2.setEnabled(s.length() > 0);
        }
    }

    @Override
    public final void onSharedPreferenceChanged(final SharedPreferences sharedPreferences, final String s) {
        // Refreshes every summary, not just the changed key s, then republishes the profile; a
        // null registry or profile ends in a throw.
        if (sharedPreferences != null) {
            this.updatePreferenceSummaries(sharedPreferences);
        }
        final ProfileRegistry registry = this.profileRegistry;
        if (registry != null) {
            final Profile current = this.profile;
            if (current != null) {
                registry.publishProfileChange(current);
                return;
            }
            h_2.j("profile");
            throw null;
        }
        h_2.j("profileRegistry");
        throw null;
    }

    @Override
    public final void onStart() {
        // Summaries are refreshed before the listener is registered, so the screen is current even
        // if nothing changes while it is visible.
        super.onStart();
        final Profile current = this.profile;
        if (current != null) {
            this.updatePreferenceSummaries(current.prefs);
            final Profile current2 = this.profile;
            if (current2 != null) {
                current2.prefs.registerOnSharedPreferenceChangeListener((SharedPreferences.OnSharedPreferenceChangeListener)this);
                return;
            }
            h_2.j("profile");
            throw null;
        }
        return;
    }

    @Override
    public final void onStop() {
        super.onStop();
        final Profile current = this.profile;
        if (current != null) {
            // Removes the listener added in onStart, so changes made while the fragment is stopped
            // trigger no refresh and no publish.
            current.prefs.unregisterOnSharedPreferenceChangeListener((SharedPreferences.OnSharedPreferenceChangeListener)this);
            return;
        }
        return;
    }

    @Override
    public final void onCreatePreferences(final Bundle bundle, final String s) {
        super.onCreatePreferences(bundle, s);
        // The profile key comes from the navigation arguments; requireArguments throws if the
        // fragment has none.
        final ProfileSettingsFragmentArgs fromBundle = ProfileSettingsFragmentArgs.fromBundle(this.requireArguments());
        h_2.d(fromBundle, "fromBundle(...)");
        final ProfileRegistry registry = this.profileRegistry;
        if (registry == null) {
            h_2.j("profileRegistry");
            throw null;
        }
        final Profile profile = registry.getProfile(fromBundle.getProfileKey());
        if (profile == null) {
            // Unknown key: pops the back stack up to and including this settings destination, then
            // returns without loading preferences, leaving profile null.
            NavHostFragment.findNavController(this).popBackStack(R.id.profileSettingsFragment, true);
            return;
        }
        this.profile = profile;
        final Logger logger = this.getLogger();
        final LogLevel debug = LogLevel.Debug;
        if (logger.level.compareTo(debug) <= 0) {
            final Profile current = this.profile;
            if (current == null) {
                h_2.j("profile");
                throw null;
            }
            final String message = Strings.concat("Profile name = ", current.getProfileName());
            logger.compositeSink.log(debug, logTag, message);
        }
        // keep this profile's settings in its own preferences file
        final PreferenceManager sharedPreferencesManager = this.getPreferenceManager();
        sharedPreferencesManager.getClass();
        sharedPreferencesManager.getClass();
        // Must come before setPreferencesFromResource, because the preferences created from the
        // XML read and write through the file name set here.
        sharedPreferencesManager.setSharedPreferencesName(fromBundle.getProfileKey());
        sharedPreferencesManager.getClass();
        setPreferencesFromResource(R.xml.profile, s);
        final Profile b2 = this.profile;
        if (b2 != null) {
            // The initial summaries are read from the profile's own prefs object, not from the
            // PreferenceManager.
            this.updatePreferenceSummaries(b2.prefs);
            return;
        }
        h_2.j("profile");
        throw null;
    }

    public ProfileSettingsPreferenceFragment() {
        super();
    }
}
