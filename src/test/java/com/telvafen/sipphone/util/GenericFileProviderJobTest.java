/*
 * Checks that the advanced settings' send-logs entry reports a failure with a toast and otherwise
 * shares a zip holding the report and the logs through a content URI. The test connects a
 * returning user, walks Settings > Advanced through the drawer, then taps preference rows by
 * scrolling the preference RecyclerView to the row's adapter position. Two Robolectric shadows,
 * registered in the Config annotation, answer memory and storage queries with device-like values
 * for the report. The logs path is first a plain file, then a folder with one log, so the same tap
 * is seen failing and then succeeding.
 */
package com.telvafen.sipphone.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Debug;
import android.os.Looper;
import android.os.storage.StorageManager;

import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.telvafen.sipphone.DesktopFragmented;
import com.telvafen.sipphone.contacts.ContactCardJobTest;
import com.telvafen.sipphone.hms.R;
import com.telvafen.sipphone.settings.AdvancedSettingsFragment;
import com.telvafen.sipphone.util.ui.QualityMonitoringJobTest;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;
import org.robolectric.shadows.ShadowStorageManager;
import org.robolectric.shadows.ShadowToast;

import pbx.PbxServer;

/** J19: Settings > Advanced > "send logs" shares the zipped log report through GenericFileProvider. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {GenericFileProviderJobTest.DeviceActivityManager.class, GenericFileProviderJobTest.DeviceStorageManager.class})
public class GenericFileProviderJobTest {
    // One server per test instance; stop shuts it down after the test.
    private final PbxServer server = new PbxServer();

    @After
    public void stop() {
        server.stop();
    }

    /**
     * A returning user taps Settings > Advanced > "send logs": a report that fails (the log folder
     * unreadable) tells the user, and the next tap opens the mail share with the zipped report and
     * the saved logs. (One test: FileProvider keeps its first paths for the whole test class.)
     */
    @Test
    public void sendLogsSharesTheZippedReport() throws Exception {
        AdvancedSettingsFragment advanced = advancedSettings(QualityMonitoringJobTest.connected(server));
        File logs = new File(advanced.requireContext().getFilesDir(), "logs");
        // Replacing the logs folder with an empty regular file leaves no directory to read, which
        // the first tap must report as an error.
        logs.delete();
        logs.createNewFile();
        tap(advanced.findPreference("send_logs_pref"), advanced);
        // The test waits until the latest toast reads Error, so the failed report is finished
        // before the folder is put back.
        QualityMonitoringJobTest.waitFor(() -> "Error".equals(ShadowToast.getTextOfLatestToast()));

        // delete removes the empty file so that mkdirs can make a real directory in its place.
        logs.delete();
        logs.mkdirs();
        // One log file gives the zip a known entry, logs/acme_0.log, to look for.
        Files.write(new File(logs, "acme_0.log").toPath(), "registered line 1\n".getBytes());
        tap(advanced.findPreference("send_logs_pref"), advanced);
        // A one-element array lets the lambda keep the intent: getNextStartedActivity removes it
        // from the queue, so once found it must not be asked for again.
        Intent[] shared = new Intent[1];
        QualityMonitoringJobTest.waitFor(() -> shared[0] != null || (shared[0] = shadowOf(advanced.requireActivity()).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_SEND, shared[0].getAction());
        assertEquals("message/rfc822", shared[0].getType());
        Uri uri = shared[0].getParcelableExtra(Intent.EXTRA_STREAM);
        // The share must point into the app's own provider, whose authority the test expects to
        // equal the package name.
        assertEquals(advanced.requireContext().getPackageName(), uri.getAuthority());
        // read as the receiving app does (left open: closing a descriptor needs java.io opened to Robolectric)
        ZipInputStream zip = new ZipInputStream(advanced.requireContext().getContentResolver().openInputStream(uri));
        // Entry names are gathered for the failure message; the text of report.txt is kept for the
        // content checks.
        List<String> names = new ArrayList<>();
        String report = "";
        // getNextEntry moves to each entry in turn and returns null after the last; readAllBytes
        // on the ZipInputStream reads only the current entry.
        for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
            names.add(e.getName());
            if (e.getName().equals("report.txt")) report = new String(zip.readAllBytes());
        }
        assertTrue(names.toString(), names.contains("logs/acme_0.log"));
        // settings.show_wizard=false in the report follows from connected, which stores that value
        // before the activity starts.
        assertTrue(report, report.contains("Phone: ") && report.contains("settings.show_wizard=false"));
    }

    // Opens Settings from the drawer, then taps the Advanced row; current is asked again after the
    // tap because the shown fragment has changed.
    private static AdvancedSettingsFragment advancedSettings(DesktopFragmented desktop) {
        com.telvafen.sipphone.recordings.RecordingsJobTest.tapInDrawer(desktop, R.id.nav_settings);
        tap(current(desktop).findPreference("advanced_prefs_screen"), current(desktop));
        return (AdvancedSettingsFragment) current(desktop);
    }

    /** A tap on the preference's row in the list on screen. */
    private static void tap(Preference preference, androidx.preference.PreferenceFragmentCompat fragment) {
        RecyclerView list = fragment.getListView();
        // The preference list's adapter implements PreferencePositionCallback, which maps a
        // preference to its row position.
        int position = ((PreferenceGroup.PreferencePositionCallback) list.getAdapter()).getPreferenceAdapterPosition(preference);
        list.scrollToPosition(position);
        // Measure and layout make the RecyclerView bind the rows around the scrolled position, so
        // findViewHolderForAdapterPosition can find the row's holder; a row not laid out has no
        // holder to tap.
        list.measure(0, 0);
        list.layout(0, 0, list.getWidth(), list.getHeight());
        shadowOf(Looper.getMainLooper()).idle();
        ContactCardJobTest.tap(list.findViewHolderForAdapterPosition(position).itemView);
    }

    private static androidx.preference.PreferenceFragmentCompat current(DesktopFragmented desktop) {
        NavHostFragment host = (NavHostFragment) desktop.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return (androidx.preference.PreferenceFragmentCompat) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The host's answer a device gives: the memory of the asked processes. */
    @Implements(ActivityManager.class)
    public static class DeviceActivityManager extends ShadowActivityManager {
        @Implementation
        protected Debug.MemoryInfo[] getProcessMemoryInfo(int[] pids) {
            // Each asked pid gets an empty MemoryInfo, so the result has the same length and order
            // as pids; an empty pids array gives an empty result.
            Debug.MemoryInfo[] infos = new Debug.MemoryInfo[pids.length];
            for (int i = 0; i < pids.length; i++) infos[i] = new Debug.MemoryInfo();
            return infos;
        }
    }

    /** The host's answer a device gives: the app's files lie on the internal volume. */
    @Implements(StorageManager.class)
    public static class DeviceStorageManager extends ShadowStorageManager {
        @Implementation
        protected UUID getUuidForPath(File path) {
            // Every path maps to UUID_DEFAULT, the identifier of the internal shared storage
            // volume.
            return StorageManager.UUID_DEFAULT;
        }
    }
}
