/*
 * Drives the main screen against a local PbxServer. Each test gets a connected desktop through
 * RecordingsJobTest helpers, passes the wizard, opens the History tab and acts on its
 * RecyclerView. tapMenuItem opens a row's details button and taps a dialog entry by its title.
 * Results are read from the list, the clipboard, started intents, navigation or the server's own
 * data. await advances the main looper's clock while polling, because list refreshes are
 * debounced.
 */
package com.telvafen.sipphone.callhistory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvafen.sipphone.DesktopFragmented;
import com.telvafen.sipphone.contacts.ContactCardJobTest;
import com.telvafen.sipphone.hms.R;
import com.telvafen.sipphone.recordings.RecordingsJobTest;
import com.telvafen.widget.SearchLayoutView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import pbx.PbxServer;

/** J27: the History tab lists the phone system's calls; a row's menu copies, deletes, calls and adds its number. */
@RunWith(RobolectricTestRunner.class)
public class CallHistoryJobTest {
    private final PbxServer pbx = new PbxServer();

    @After
    public void stop() {
        pbx.stop();
    }

    @Test
    public void listsCallsAndRowMenuActs() throws Exception {
        DesktopFragmented desktop = RecordingsJobTest.connectedDesktop(pbx);
        RecordingsJobTest.throughWizard(desktop);
        ContactCardJobTest.tap(desktop.findViewById(R.id.btn_call_history_label));
        RecyclerView list = desktop.findViewById(R.id.callHistoryList);
        // Waits for the two rows the server starts with.
        await(() -> list.getChildCount() == 2);
        assertEquals("Alice Moreau 101", ((TextView) list.getChildAt(0).findViewById(R.id.lbl_party_info)).getText().toString());

        tapMenuItem(list, 1, "Copy");
        assertEquals("+15550199001", desktop.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());

        tapMenuItem(list, 0, "Delete");
        ContactCardJobTest.tap(((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // Both the server's count and the list must drop to one, showing that the delete reached
        // the server and the list refreshed.
        await(() -> pbx.data.calls.size() == 1 && list.getChildCount() == 1);
        // The remaining call has moved up to row 0.
        assertEquals("Dana Reyes +15550199001", ((TextView) list.getChildAt(0).findViewById(R.id.lbl_party_info)).getText().toString());

        tapMenuItem(list, 0, "Add to phonebook");
        // The contact editor is a nested graph, so its id is the parent's and not the current
        // destination's.
        assertEquals(R.id.nav_contact_edit, desktop.getNavController().getCurrentDestination().getParent().getId());
        desktop.getOnBackPressedDispatcher().onBackPressed();
        // Back navigation can recreate the list view, so it is looked up again by id instead of
        // using the old reference.
        await(() -> desktop.findViewById(R.id.callHistoryList) != null && ((RecyclerView) desktop.findViewById(R.id.callHistoryList)).getChildCount() == 1);

        tapMenuItem(desktop.findViewById(R.id.callHistoryList), 0, "Call mobile +15550199001");
        assertEquals(R.id.dialerFragment, desktop.getNavController().getCurrentDestination().getId());
    }

    @Test
    public void rowMenuSendsEmailToTheNumbersContact() throws Exception {
        RecyclerView list = historyList(RecordingsJobTest.connectedDesktop(pbx));
        tapMenuItem(list, 1, "Send e-mail");
        // Returns the intent the app passed to startActivity.
        Intent mail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("mailto:dana@northwind.example", mail.getDataString());
    }

    @Test
    public void rowMenuFetchesAndShowsQualityReport() throws Exception {
        RecyclerView list = historyList(RecordingsJobTest.connectedDesktop(pbx));
        // The report is opened twice in a row.
        for (int time = 0; time < 2; time++) {
            // The same row's menu opens again once the report is closed.
            tapMenuItem(list, 0, "Quality report");
            // The wait also requires the summary view, so the checks never run against a dialog
            // that lacks the report layout.
            await(() -> ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.txt_summary) != null);
            assertEquals("Poor quality to 101", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_summary)).getText().toString());
            assertEquals("Overall score: Low", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_score)).getText().toString());
            ContactCardJobTest.tap(((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
            // Lets the dismissal finish before the menu is opened again.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Scrolled down, a new missed call shows the "new missed calls" label; its tap brings the top with the new call on screen: the label goes and the server counts no missed calls. */
    @Test
    public void missedCallsLabelGoesOnceTheTopIsSeen() throws Exception {
        // Eight missed calls plus the two starting rows give the ten items awaited below.
        for (int i = 0; i < 8; i++) {
            pbx.missedCall("+1555020000" + i);
        }
        DesktopFragmented desktop = RecordingsJobTest.connectedDesktop(pbx);
        RecordingsJobTest.throughWizard(desktop);
        ContactCardJobTest.tap(desktop.findViewById(R.id.btn_call_history_label));
        RecyclerView list = desktop.findViewById(R.id.callHistoryList);
        await(() -> list.getAdapter().getItemCount() == 10 && list.getChildCount() > 0);
        // The history opens at its top, so its missed calls are seen.
        await(() -> pbx.data.missedCalls() == 0);
        // Dragging from near the bottom to near the top scrolls down, so the list can then scroll
        // back up.
        drag(list, list.getHeight() - 10, 10);
        assertTrue(list.canScrollVertically(-1));
        pbx.missedCall("+15550199002");
        View label = desktop.findViewById(R.id.lbl_new_missed_calls);
        await(label::isShown);
        assertTrue(label.isEnabled());
        ContactCardJobTest.tap(label);
        // The new call brings the count to eleven, and the label hides once it is tapped.
        await(() -> !label.isShown() && list.getAdapter().getItemCount() == 11);
        assertEquals(0, pbx.data.missedCalls());
        // The new missed call shows as the list's first row on screen.
        await(() -> !list.canScrollVertically(-1) && ((TextView) list.getChildAt(0).findViewById(R.id.lbl_party_info)).getText().toString().endsWith("+15550199002"));
    }

    /** A call from a withheld number shows no call button; scrolled down, every callable row on screen shows its own. */
    @Test
    public void scrolledDownCallableRowsShowTheirCallButton() throws Exception {
        for (int i = 0; i < 8; i++) {
            pbx.missedCall("+1555020000" + i);
        }
        // An empty number stands for a withheld caller. It is the newest call, so it appears first
        // and has no call button, giving eleven items with the other ten.
        pbx.missedCall("");
        DesktopFragmented desktop = RecordingsJobTest.connectedDesktop(pbx);
        RecordingsJobTest.throughWizard(desktop);
        ContactCardJobTest.tap(desktop.findViewById(R.id.btn_call_history_label));
        RecyclerView list = desktop.findViewById(R.id.callHistoryList);
        await(() -> list.getAdapter().getItemCount() == 11 && list.getChildCount() > 0);
        assertFalse(list.getChildAt(0).findViewById(R.id.btn_call).isShown());
        // After scrolling, the rows on screen may reuse the withheld row's view, so each must show
        // its button again.
        drag(list, list.getHeight() - 10, 10);
        for (int i = 0; i < list.getChildCount(); i++) {
            String party = ((TextView) list.getChildAt(i).findViewById(R.id.lbl_party_info)).getText().toString();
            assertTrue(party + " shows no call button", list.getChildAt(i).findViewById(R.id.btn_call).isShown());
        }
    }

    /** Typed text narrows the history to the calls whose name or number holds it; a text no call matches shows "no results". */
    @Test
    public void searchShowsTheMatchingCalls() throws Exception {
        DesktopFragmented desktop = RecordingsJobTest.connectedDesktop(pbx);
        RecyclerView list = historyList(desktop);
        SearchLayoutView search = desktop.findViewById(R.id.layout_call_list);
        // The lower-case text still finds "Dana Reyes".
        search.getSearchView().getTextInput().setText("dana");
        await(() -> list.getChildCount() == 1 && "Dana Reyes +15550199001".contentEquals(((TextView) list.getChildAt(0).findViewById(R.id.lbl_party_info)).getText()));
        search.getSearchView().getTextInput().setText("zzqx");
        View message = search.findViewById(R.id.embeddedMessage);
        // With no match, the list hides and the embedded message shows instead.
        await(() -> !list.isShown() && message.isShown());
        assertEquals(desktop.getString(R.string.no_results_found), ((TextView) message.findViewById(R.id.label)).getText().toString());
        // Clearing the text restores both rows.
        search.getSearchView().getTextInput().setText("");
        await(() -> list.isShown() && list.getChildCount() == 2);
    }

    /** A finger drawn over the list from one height to another. */
    private static void drag(View view, int fromY, int toY) {
        long start = android.os.SystemClock.uptimeMillis();
        int x = view.getWidth() / 2;
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(start, start, android.view.MotionEvent.ACTION_DOWN, x, fromY, 0));
        // Ten moves, 20 ms apart, are placed linearly between the two heights. For example, with
        // fromY 990, toY 10 and step 5, y is 990 + (-980) * 5 / 10 = 500.
        for (int step = 1; step <= 10; step++) {
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(start, start + step * 20, android.view.MotionEvent.ACTION_MOVE, x, fromY + (toY - fromY) * step / 10f, 0));
        }
        // The up event comes at 220 ms, after the last move at 200 ms.
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(start, start + 220, android.view.MotionEvent.ACTION_UP, x, toY, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static RecyclerView historyList(DesktopFragmented desktop) throws Exception {
        RecordingsJobTest.throughWizard(desktop);
        ContactCardJobTest.tap(desktop.findViewById(R.id.btn_call_history_label));
        RecyclerView list = desktop.findViewById(R.id.callHistoryList);
        await(() -> list.getChildCount() == 2);
        return list;
    }

    /** Opens a row's menu by its details button and taps the menu's row of that title. */
    private static void tapMenuItem(RecyclerView list, int row, String title) {
        ContactCardJobTest.tap(list.getChildAt(row).findViewById(R.id.btn_details));
        // The row menu is a platform AlertDialog whose list items are MenuItem objects, unlike the
        // appcompat confirm dialogs.
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < items.getCount(); i++) {
            if (((MenuItem) items.getItemAtPosition(i)).getTitle().toString().equals(title)) {
                ContactCardJobTest.tapItem(items, i);
                return;
            }
        }
        // Reached only when no entry's title matches.
        throw new AssertionError("no menu item " + title);
    }

    /** Waits with the main looper's clock going on, as the list's refreshes are debounced on it. */
    static void await(BooleanSupplier done) throws InterruptedException {
        // Runs at most 100 rounds, each advancing the looper clock 100 ms and sleeping 50 ms:
        // about ten seconds of looper time.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        // The condition is checked once more after the loop, so a timeout fails here.
        assertTrue("timed out", done.getAsBoolean());
    }
}
