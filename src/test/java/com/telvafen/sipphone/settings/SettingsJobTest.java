package com.telvafen.sipphone.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.navigation.NavigationView;
import com.telvafen.sipphone.DesktopFragmented;
import com.telvafen.sipphone.hms.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsJobTest {

    /** J46: drawer "Settings", then "Advanced", then the vibration entry opens the app's notification settings. */
    @Test
    public void drawerOpensSettingsThenAdvancedThenNotificationSettings() {
        DesktopFragmented desktop = Robolectric.buildActivity(DesktopFragmented.class).setup().get();
        ((NavigationView) desktop.binding.navView).getMenu().performIdentifierAction(R.id.nav_settings, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.settingsFragment, desktop.getNavController().getCurrentDestination().getId());

        ((SettingsFragment) current(desktop)).findPreference("advanced_prefs_screen").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.advancedSettingsFragment, desktop.getNavController().getCurrentDestination().getId());

        ((AdvancedSettingsFragment) current(desktop)).findPreference("settings.vibrate").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(desktop).getNextStartedActivity();
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", started.getAction());
        assertEquals(desktop.getPackageName(), started.getStringExtra("android.provider.extra.APP_PACKAGE"));
    }

    static Fragment current(DesktopFragmented desktop) {
        NavHostFragment host = (NavHostFragment) desktop.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
