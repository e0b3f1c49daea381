/*
 * Handles a preference click by opening the system notification settings for one channel of this
 * app. The intent is built from the fragment's package name and the channel id given at
 * construction.
 */
package myphone;

import android.content.Intent;
import android.provider.Settings;

import androidx.preference.Preference;

import com.telvafen.sipphone.settings.AdvancedSettingsFragment;

/** Settings-screen click listeners the minifier merged; kind 12 opens the system settings of the notification channel it names. */
public final class SettingsClickListener implements Preference.OnPreferenceClickListener {
    public final AdvancedSettingsFragment fragment;
    public final int kind;
    public final String channelId;

    public SettingsClickListener(AdvancedSettingsFragment fragment, int kind, String channelId) {
        this.fragment = fragment;
        this.kind = kind;
        this.channelId = channelId;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // Every kind value reaches the default branch, so the channel screen opens whatever kind
        // holds.
        switch (kind) {
            default: {
                // requireContext throws IllegalStateException if the fragment is not attached to a
                // context.
                Intent intent = new Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS)
                        .putExtra(Settings.EXTRA_APP_PACKAGE, fragment.requireContext().getPackageName())
                        .putExtra(Settings.EXTRA_CHANNEL_ID, channelId);
                fragment.startActivity(intent);
                // Returning true marks the click as handled.
                return true;
            }
        }
    }
}
