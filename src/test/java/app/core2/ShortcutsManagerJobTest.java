/*
 * Follows the dynamic launcher shortcut with id toggle_silent_mode, whose short label reports
 * silent mode, as two paths change it. Launching SilentActivity from the shortcut's own intent
 * must flip the label and store silent_mode as true. The drawer's silent-mode item opens a confirm
 * dialog whose Yes must flip the label in the same way. Both paths wait for the label through
 * awaitToggle, which polls with main-looper idling until the expected label appears.
 */
package app.core2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.os.Looper;

import app.dispatch5.SettingsStore;

import com.telvafen.sipphone.App;
import com.telvafen.sipphone.SilentActivity;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** J18: App start publishes the silent-mode shortcut; the shortcut's SilentActivity flips silent mode and relabels it. */
@RunWith(RobolectricTestRunner.class)
public class ShortcutsManagerJobTest {
    @Test
    public void silentShortcutTogglesSilentMode() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        ShortcutManager shortcuts = app.getSystemService(ShortcutManager.class);
        // Before any toggle the label must read off, and the intent the shortcut carries is the
        // one the launcher would fire.
        ShortcutInfo toggle = awaitToggle(shortcuts, "Silent mode off");
        Intent intent = toggle.getIntent();
        assertEquals(SilentActivity.class.getName(), intent.getComponent().getClassName());

        // setup takes the activity through create, start and resume, and that alone must flip the
        // mode.
        Robolectric.buildActivity(SilentActivity.class, intent).setup();
        awaitToggle(shortcuts, "Silent mode on");
        SettingsStore settings = (SettingsStore) ((AppComponent) app.generatedComponent()).settingsStoreProvider.get();
        assertEquals(Boolean.TRUE, settings.getBooleanOrNull("silent_mode"));
    }

    /** The drawer's silent-mode item asks to turn silent mode on; after "Yes" it offers to turn it off, and the launcher shortcut follows. */
    @Test
    public void drawerTurnsSilentModeOn() throws Exception {
        pbx.PbxServer server = new pbx.PbxServer();
        com.telvafen.sipphone.DesktopFragmented activity = com.telvafen.sipphone.util.ui.QualityMonitoringJobTest.connected(server);
        ShortcutManager shortcuts = activity.getSystemService(ShortcutManager.class);
        awaitToggle(shortcuts, "Silent mode off");
        androidx.appcompat.app.AlertDialog dialog = silentModeDialog(activity, "Turn silent mode on");
        com.telvafen.sipphone.contacts.ContactCardJobTest.tap(dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        // Opening the item a second time checks that its question has turned to off, which shows
        // the Yes took effect before the shortcut is checked.
        silentModeDialog(activity, "Turn silent mode off");
        awaitToggle(shortcuts, "Silent mode on");
        server.stop();
    }

    /** Taps the drawer's silent-mode item and returns the dialog it opens, which must ask the question. */
    private static androidx.appcompat.app.AlertDialog silentModeDialog(com.telvafen.sipphone.DesktopFragmented activity, String question) {
        com.telvafen.sipphone.recordings.RecordingsJobTest.tapInDrawer(activity, com.telvafen.sipphone.hms.R.id.nav_silent);
        // The most recently shown dialog is taken, and its decor view is searched for the question
        // text; exactly one match is required.
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(found, question, android.view.View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
        return (androidx.appcompat.app.AlertDialog) dialog;
    }

    private static ShortcutInfo awaitToggle(ShortcutManager shortcuts, String label) throws Exception {
        // Up to 50 rounds, each idling the main looper 50 ms and sleeping 20 ms, so a label gets
        // 2.5 s of looper time. After that the AssertionError lists the shortcuts actually
        // published.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            List<ShortcutInfo> published = shortcuts.getDynamicShortcuts();
            for (ShortcutInfo s : published) {
                // contentEquals compares against the label as a CharSequence, since getShortLabel
                // need not return a String.
                if (s.getId().equals("toggle_silent_mode") && label.contentEquals(s.getShortLabel())) return s;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no toggle shortcut labelled " + label + ": " + shortcuts.getDynamicShortcuts());
    }
}
