package app.license;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.MultiInstanceInvalidationService;

import com.google.android.material.navigation.NavigationView;
import com.telvafen.sipphone.DesktopFragmented;
import com.telvafen.sipphone.contacts.ContactCardJobTest;
import com.telvafen.sipphone.desktop.CreditsActivity;
import com.telvafen.sipphone.hms.R;
import com.telvafen.sipphone.util.GenericFileProviderJobTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {GenericFileProviderJobTest.DeviceActivityManager.class, AboutJobTest.DeviceContentResolver.class})
public class AboutJobTest {
    private final pbx.PbxServer server = new pbx.PbxServer();

    @org.junit.After
    public void stop() {
        server.stop();
    }

    /** J48: drawer "About" shows the version; the credits link opens the credits screen, where a tap on a library shows its licence. */
    @Test
    public void aboutShowsTheVersionAndCreditsOpenTheCreditsScreen() throws Exception {
        DesktopFragmented desktop = com.telvafen.sipphone.util.ui.QualityMonitoringJobTest.connected(server);
        com.telvafen.sipphone.recordings.RecordingsJobTest.tapInDrawer(desktop, R.id.nav_about);
        Dialog about = ShadowDialog.getLatestDialog();
        assertEquals("Version 20.3.0.27-hms", ((TextView) about.findViewById(R.id.about_version)).getText().toString());

        ContactCardJobTest.tap(about.findViewById(R.id.about_credits));
        Intent credits = shadowOf(desktop).getNextStartedActivity();
        assertEquals(CreditsActivity.class.getName(), credits.getComponent().getClassName());

        // The credits list the bundled libraries; a tap on one shows its licence text.
        CreditsActivity screen = Robolectric.buildActivity(CreditsActivity.class, credits).setup().get();
        RecyclerView list = screen.findViewById(R.id.list);
        for (int i = 0; i < 100 && list.getChildCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        ContactCardJobTest.tap(list.getChildAt(0));
        // The licence shows over the list, in the screen's root.
        ViewGroup root = screen.findViewById(R.id.lt_root);
        String licence = ((TextView) root.getChildAt(root.getChildCount() - 1).findViewById(R.id.txt_content)).getText().toString();
        assertTrue(licence, licence.contains("Apache License, Version 2.0"));
    }

    /** J49: seven taps on the version open the hidden developer settings. */
    @Test
    public void sevenTapsOnTheVersionOpenTheDeveloperSettings() throws Exception {
        // The screen's sync-stat database binds Room's invalidation service, as Android would.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MultiInstanceInvalidationService.class),
                Robolectric.buildService(MultiInstanceInvalidationService.class).create().get().onBind(new Intent()));
        DesktopFragmented desktop = com.telvafen.sipphone.util.ui.QualityMonitoringJobTest.connected(server);
        com.telvafen.sipphone.recordings.RecordingsJobTest.tapInDrawer(desktop, R.id.nav_about);
        TextView version = ShadowDialog.getLatestDialog().findViewById(R.id.about_version);
        for (int tap = 0; tap < 7; tap++) {
            ContactCardJobTest.tap(version);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.devFragment, desktop.getNavController().getCurrentDestination().getId());
        // The push refresh interval (unset: one day) is shown in minutes.
        assertEquals("1440", ((TextView) desktop.findViewById(R.id.push_renewal_interval)).getText().toString());
        // The audio parameters end with the packet time their frames per burst and sample rate give (defaults: 20 ms).
        assertTrue(((TextView) desktop.findViewById(R.id.audio_mode_description)).getText().toString().endsWith("ptime 20.0 ms"));
    }

    /** The host answers the sync manager's pending state and takes its status listeners as a device does (Robolectric's has no sync service). */
    @Implements(android.content.ContentResolver.class)
    public static class DeviceContentResolver extends ShadowContentResolver {
        @Implementation
        protected static boolean isSyncPending(Account account, String authority) {
            return false;
        }

        @Implementation
        protected static Object addStatusChangeListener(int mask, android.content.SyncStatusObserver callback) {
            return callback;
        }

        @Implementation
        protected static void removeStatusChangeListener(Object handle) {
        }
    }
}
