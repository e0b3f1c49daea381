/*
 * Drives the settings screens of the main activity against a PBX server and checks what the user
 * sees. Each test gets a connected main screen from QualityMonitoringJobTest.connected and opens
 * Settings from the drawer through RecordingsJobTest.tapInDrawer. It then taps preference rows and
 * list dialog items, idling the main looper after each tap so that navigation, preference changes
 * and a recreated activity settle before the checks. current reads whichever fragment the nav host
 * shows as primary, so it is asked again after each navigation or activity rebuild.
 */
package com.telvafen.sipphone.settings;

import static com.telvafen.sipphone.contacts.ContactCardJobTest.tap;
import static com.telvafen.sipphone.contacts.ContactCardJobTest.tapItem;
import static com.telvafen.sipphone.forwarding.fwprofileslist.ForwardingProfilesJobTest.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.SwitchPreference;

import com.google.android.material.navigation.NavigationView;
import com.telvafen.sipphone.DesktopFragmented;
import com.telvafen.sipphone.hms.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsJobTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own server, started inside
     * settings() and shut down by stop.
     */
    private final pbx.PbxServer server = new pbx.PbxServer();

    @org.junit.After
    public void stop() {
        server.stop();
    }

    /** J46: drawer "Settings", then "Advanced": the call-log row shows while the phone app integration is on, and follows its switch; the vibration entry opens the app's notification settings. */
    @Test
    public void drawerOpensSettingsThenAdvancedThenNotificationSettings() throws Exception {
        DesktopFragmented desktop = settings();
        tap(row((SettingsFragment) current(desktop), "advanced_prefs_screen"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.advancedSettingsFragment, desktop.getNavController().getCurrentDestination().getId());
        AdvancedSettingsFragment advanced = (AdvancedSettingsFragment) current(desktop);
        SwitchPreference telecom = advanced.findPreference("settings.use_telecom_api");
        // The starting value is read rather than assumed, so the test holds for either default;
        // the later checks expect its opposite.
        boolean on = telecom.isChecked();
        // The test treats a null row as the preference being absent from the list, so the call-log
        // row must exist exactly when the switch is on.
        assertEquals(on, row(advanced, "settings.fill_native_call_log") != null);
        tap(row(advanced, "settings.use_telecom_api"));
        // Idling runs the work the tap posted on the main looper, so the switch and the list
        // reflect the new value before they are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(!on, telecom.isChecked());
        assertEquals(!on, row(advanced, "settings.fill_native_call_log") != null);

        tap(row(advanced, "settings.vibrate"));
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity takes the earliest intent this activity started that the test has
        // not yet taken.
        Intent started = shadowOf(desktop).getNextStartedActivity();
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", started.getAction());
        // The package travels in the standard extra that the app notification settings screen
        // reads.
        assertEquals(desktop.getPackageName(), started.getStringExtra("android.provider.extra.APP_PACKAGE"));

        // The ringtone type "Custom" chosen: the row to pick the ringtone shows.
        tap(row(advanced, "settings.ringtone_type"));
        shadowOf(Looper.getMainLooper()).idle();
        ListView types = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Index 2 counts from zero in the dialog's list and is the entry the comment above names
        // Custom.
        tapItem(types, 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(true, row(advanced, "settings.ringtone") != null);
    }

    /** J46: the theme "Dark" chosen: the screen turns to night mode, and the row tells the choice. */
    @Test
    public void theDarkThemeTurnsTheScreenToNightMode() throws Exception {
        DesktopFragmented desktop = settings();
        tap(row((SettingsFragment) current(desktop), "settings.theme"));
        shadowOf(Looper.getMainLooper()).idle();
        ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Index 1 is the entry whose summary the assertion below expects to read Dark.
        tapItem(choices, 1);
        shadowOf(Looper.getMainLooper()).idle();
        // The screen shown now (the activity is made again in the new mode), on the settings still.
        DesktopFragmented shown = (DesktopFragmented) ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).iterator().next();
        // uiMode packs several fields; masking with UI_MODE_NIGHT_MASK keeps only the night bits,
        // which equal UI_MODE_NIGHT_YES in dark mode.
        assertEquals(Configuration.UI_MODE_NIGHT_YES, shown.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
        // The row is looked up through the resumed activity rather than through desktop, which may
        // be the activity that was replaced.
        View theme = row((SettingsFragment) current(shown), "settings.theme");
        assertEquals("Dark", ((TextView) theme.findViewById(android.R.id.summary)).getText().toString());
    }

    /**
     * Connects a returning user and opens Settings from the drawer; the assertion makes sure the
     * tap really navigated before tests look up rows.
     */
    private DesktopFragmented settings() throws Exception {
        DesktopFragmented desktop = com.telvafen.sipphone.util.ui.QualityMonitoringJobTest.connected(server);
        com.telvafen.sipphone.recordings.RecordingsJobTest.tapInDrawer(desktop, R.id.nav_settings);
        assertEquals(R.id.settingsFragment, desktop.getNavController().getCurrentDestination().getId());
        return desktop;
    }

    /**
     * Returns the nav host's primary fragment, the destination on screen; callers cast it to the
     * fragment they expect, so a wrong screen fails with ClassCastException.
     */
    public static Fragment current(DesktopFragmented desktop) {
        NavHostFragment host = (NavHostFragment) desktop.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
