package com.telvafen.sipphone.callhistory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvafen.sipphone.DesktopFragmented;
import com.telvafen.sipphone.hms.R;
import com.telvafen.sipphone.recordings.RecordingsJobTest;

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
        desktop.findViewById(R.id.btn_call_history_label).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = desktop.findViewById(R.id.callHistoryList);
        await(() -> list.getChildCount() == 2);
        assertEquals("Alice Moreau 101", ((TextView) list.getChildAt(0).findViewById(R.id.lbl_party_info)).getText().toString());

        tapMenuItem(list, 1, "Copy");
        assertEquals("+15550199001", desktop.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());

        tapMenuItem(list, 0, "Delete");
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> pbx.data.calls.size() == 1 && list.getChildCount() == 1);
        assertEquals("Dana Reyes +15550199001", ((TextView) list.getChildAt(0).findViewById(R.id.lbl_party_info)).getText().toString());

        tapMenuItem(list, 0, "Add to phonebook");
        assertEquals(R.id.nav_contact_edit, desktop.getNavController().getCurrentDestination().getParent().getId());
        desktop.getOnBackPressedDispatcher().onBackPressed();
        await(() -> desktop.findViewById(R.id.callHistoryList) != null && ((RecyclerView) desktop.findViewById(R.id.callHistoryList)).getChildCount() == 1);

        tapMenuItem(desktop.findViewById(R.id.callHistoryList), 0, "Call mobile +15550199001");
        assertEquals(R.id.dialerFragment, desktop.getNavController().getCurrentDestination().getId());
    }

    @Test
    public void rowMenuSendsEmailToTheNumbersContact() throws Exception {
        RecyclerView list = historyList(RecordingsJobTest.connectedDesktop(pbx));
        tapMenuItem(list, 1, "Send e-mail");
        Intent mail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("mailto:dana@northwind.example", mail.getDataString());
    }

    @Test
    public void rowMenuFetchesAndShowsQualityReport() throws Exception {
        RecyclerView list = historyList(RecordingsJobTest.connectedDesktop(pbx));
        for (int time = 0; time < 2; time++) {
            // The same row's menu opens again once the report is closed.
            tapMenuItem(list, 0, "Quality report");
            await(() -> ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.txt_summary) != null);
            assertEquals("Poor quality to 101", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_summary)).getText().toString());
            assertEquals("Overall score: Low", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_score)).getText().toString());
            ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static RecyclerView historyList(DesktopFragmented desktop) throws InterruptedException {
        desktop.findViewById(R.id.btn_call_history_label).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = desktop.findViewById(R.id.callHistoryList);
        await(() -> list.getChildCount() == 2);
        return list;
    }

    /** Opens a row's menu by its details button and taps the menu's row of that title. */
    private static void tapMenuItem(RecyclerView list, int row, String title) {
        list.getChildAt(row).findViewById(R.id.btn_details).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < items.getCount(); i++) {
            if (((MenuItem) items.getItemAtPosition(i)).getTitle().toString().equals(title)) {
                items.performItemClick(items.getChildAt(i), i, items.getItemIdAtPosition(i));
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no menu item " + title);
    }

    /** Waits with the main looper's clock going on, as the list's refreshes are debounced on it. */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
