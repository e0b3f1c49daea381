package com.telvafen.sipphone.conference;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.google.android.material.navigation.NavigationView;
import com.telvafen.sipphone.DesktopFragmented;
import com.telvafen.sipphone.hms.R;
import com.telvafen.sipphone.recordings.RecordingsJobTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pbx.PbxServer;

/** J43: drawer "Conferences" lists the scheduled conferences; a tap opens the schedule with its subject. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleJobTest {
    private final PbxServer pbx = new PbxServer();

    @After
    public void stop() {
        pbx.stop();
    }

    @Test
    public void listAndOpenSchedule() throws Exception {
        DesktopFragmented desktop = RecordingsJobTest.connectedDesktop(pbx);
        ((NavigationView) desktop.binding.navView).getMenu().performIdentifierAction(R.id.nav_conf, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.scheduleListFragment, desktop.getNavController().getCurrentDestination().getId());
        RecyclerView list = desktop.findViewById(R.id.list_conferences);
        RecordingsJobTest.await(() -> list.getChildCount() == 1);
        assertEquals("Weekly sync", ((TextView) list.getChildAt(0).findViewById(R.id.lbl_conf_name)).getText().toString());

        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.scheduleFragment, desktop.getNavController().getCurrentDestination().getId());
        TextView name = desktop.findViewById(R.id.txt_schedule_name);
        RecordingsJobTest.await(() -> name.getText().toString().equals("Weekly sync"));
    }

    /** J43: a row's delete button, confirmed, removes the schedule from the phone system and the list. */
    @Test
    public void deleteSchedule() throws Exception {
        DesktopFragmented desktop = RecordingsJobTest.connectedDesktop(pbx);
        ((NavigationView) desktop.binding.navView).getMenu().performIdentifierAction(R.id.nav_conf, 0);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = desktop.findViewById(R.id.list_conferences);
        RecordingsJobTest.await(() -> list.getChildCount() == 1);
        list.getChildAt(0).findViewById(R.id.btn_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        RecordingsJobTest.await(() -> pbx.data.scheduledConferences.isEmpty() && list.getAdapter().getItemCount() == 0);
    }

    /** J43: "+" on the list opens a new schedule; a name and "apply" send it to the phone system, and the list shows it. */
    @Test
    public void createSchedule() throws Exception {
        DesktopFragmented desktop = newSchedule();
        desktop.findViewById(R.id.btn_schedule_next).performClick();
        RecordingsJobTest.await(() -> pbx.data.scheduledConferences.values().stream().anyMatch(c -> "Budget review".equals(c.name)));
        RecordingsJobTest.await(() -> desktop.getNavController().getCurrentDestination().getId() == R.id.scheduleListFragment);
        RecyclerView list = desktop.findViewById(R.id.list_conferences);
        RecordingsJobTest.await(() -> list.getChildCount() == 2);
        assertEquals("Budget review", ((TextView) list.getChildAt(0).findViewById(R.id.lbl_conf_name)).getText().toString());
    }

    /** J43: on a new schedule the add-participants row opens the picker; "add" closes it, and the picked extension joins the form and the saved schedule. */
    @Test
    public void addParticipant() throws Exception {
        DesktopFragmented desktop = newSchedule();
        desktop.findViewById(R.id.lt_add_participants).performClick();
        pickContacts(desktop, "o", "Bob Ito", "Alice Moreau");
        // Alice has an extension and a mobile number: the dialog asks which; the first row (the extension) and OK.
        android.app.Dialog numbers = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.ListView) numbers.findViewById(android.R.id.list)).getChildAt(0).performClick();
        numbers.findViewById(R.id.btn_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecordingsJobTest.await(() -> shown(desktop, R.id.btn_schedule_add));
        desktop.findViewById(R.id.btn_schedule_add).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecordingsJobTest.await(() -> shown(desktop, R.id.btn_schedule_next));
        RecordingsJobTest.await(() -> ((TextView) desktop.findViewById(R.id.lbl_participants_counter)).getText().toString().equals("2"));
        desktop.findViewById(R.id.btn_schedule_next).performClick();
        RecordingsJobTest.await(() -> pbx.data.scheduledConferences.values().stream().anyMatch(c -> "Budget review".equals(c.name) && c.participants.contains("101") && c.participants.contains("102")));
    }

    private DesktopFragmented newSchedule() throws Exception {
        DesktopFragmented desktop = RecordingsJobTest.connectedDesktop(pbx);
        ((NavigationView) desktop.binding.navView).getMenu().performIdentifierAction(R.id.nav_conf, 0);
        RecordingsJobTest.await(() -> shown(desktop, R.id.btn_add_conference));
        desktop.findViewById(R.id.btn_add_conference).performClick();
        RecordingsJobTest.await(() -> shown(desktop, R.id.btn_schedule_next));
        ((TextView) desktop.findViewById(R.id.txt_schedule_name)).setText("Budget review");
        return desktop;
    }

    /** In the open picker: types the search and taps the rows of these names. */
    private static void pickContacts(DesktopFragmented desktop, String search, String... names) throws Exception {
        RecordingsJobTest.await(() -> desktop.getNavController().getCurrentDestination().getId() == R.id.scheduleAddParticipantsFragment && shown(desktop, R.id.contact_list));
        android.view.View picker = desktop.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment().requireView();
        ((com.telvafen.widget.SearchInput) picker.findViewById(R.id.search)).getTextInput().setText(search);
        RecyclerView contacts = picker.findViewById(R.id.contactList);
        for (String name : names) {
            RecordingsJobTest.await(() -> row(contacts, name) != null);
            row(contacts, name).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static android.view.View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (name.equals(((TextView) list.getChildAt(i).findViewById(R.id.user_name)).getText().toString())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static boolean shown(DesktopFragmented desktop, int id) {
        return desktop.findViewById(id) != null && desktop.findViewById(id).isShown();
    }
}
