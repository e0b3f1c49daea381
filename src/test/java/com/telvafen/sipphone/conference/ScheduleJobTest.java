package com.telvafen.sipphone.conference;

import static com.telvafen.sipphone.contacts.ContactCardJobTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.google.android.material.navigation.NavigationView;
import com.telvafen.sipphone.DesktopFragmented;
import com.telvafen.sipphone.chatlist.ChatListJobTest;
import com.telvafen.sipphone.hms.R;
import com.telvafen.sipphone.recordings.RecordingsJobTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pbx.PbxData;
import pbx.PbxServer;

/** J43: drawer "Conferences" lists the scheduled conferences; a tap opens the schedule with its subject. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleJobTest {
    private final PbxServer pbx = new PbxServer();

    @After
    public void stop() {
        pbx.stop();
    }

    /** J43: a row's delete button, confirmed, removes the schedule from the phone system and the list. */
    @Test
    public void deleteSchedule() throws Exception {
        DesktopFragmented desktop = RecordingsJobTest.connectedDesktop(pbx);
        RecordingsJobTest.throughWizard(desktop);
        RecordingsJobTest.tapInDrawer(desktop, R.id.nav_conf);
        RecyclerView list = desktop.findViewById(R.id.list_conferences);
        RecordingsJobTest.await(() -> list.getChildCount() == 1);
        delete(list.getChildAt(0));
        RecordingsJobTest.await(() -> pbx.data.scheduledConferences.isEmpty() && list.getAdapter().getItemCount() == 0);
    }

    /** J43: an open schedule's finish button, confirmed, deletes it on the phone system and closes its screen. */
    @Test
    public void finishOpenSchedule() throws Exception {
        DesktopFragmented desktop = RecordingsJobTest.connectedDesktop(pbx);
        RecordingsJobTest.throughWizard(desktop);
        openSchedule(desktop, "Weekly sync");
        RecordingsJobTest.await(() -> shown(desktop, R.id.btn_finish));
        tap(desktop.findViewById(R.id.btn_finish));
        shadowOf(Looper.getMainLooper()).idle();
        tap(((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        // The confirmation switches to the dialer ("action committed"), the deletion's result closes the schedule: either screen may end up in front.
        RecordingsJobTest.await(() -> pbx.data.scheduledConferences.isEmpty() && desktop.getNavController().getCurrentDestination().getId() != R.id.scheduleFragment);
    }

    /** Taps a schedule row's delete button and confirms. */
    private static void delete(android.view.View row) {
        tap(row.findViewById(R.id.btn_delete));
        shadowOf(Looper.getMainLooper()).idle();
        tap(((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
    }

    /** J43: "+" on the list opens a new schedule; a name and "apply" send it to the phone system, and the list shows it; one Back leaves the list. */
    @Test
    public void createSchedule() throws Exception {
        DesktopFragmented desktop = newSchedule();
        tap(desktop.findViewById(R.id.btn_schedule_next));
        RecordingsJobTest.await(() -> pbx.data.scheduledConferences.values().stream().anyMatch(c -> "Budget review".equals(c.name)));
        RecordingsJobTest.await(() -> desktop.getNavController().getCurrentDestination().getId() == R.id.scheduleListFragment);
        RecyclerView list = desktop.findViewById(R.id.list_conferences);
        RecordingsJobTest.await(() -> list.getChildCount() == 2);
        assertEquals("Budget review", ((TextView) list.getChildAt(0).findViewById(R.id.lbl_conf_name)).getText().toString());
        desktop.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // One Back leaves the schedules: the saved schedule's list took the place of the one it was opened from.
        RecordingsJobTest.await(() -> desktop.getNavController().getCurrentDestination().getId() != R.id.scheduleListFragment && desktop.findViewById(R.id.list_conferences) == null);
    }

    /** J43: on a new schedule the add-participants row opens the picker; "add" closes it, and the picked extension joins the form and the saved schedule. */
    @Test
    public void addParticipant() throws Exception {
        DesktopFragmented desktop = newSchedule();
        tap(desktop.findViewById(R.id.lt_add_participants));
        pickContacts(desktop, "o", "Bob Ito", "Alice Moreau");
        // Alice has an extension and a mobile number: the dialog asks which; the first row (the extension) and OK.
        android.app.Dialog numbers = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        tap(((android.widget.ListView) numbers.findViewById(android.R.id.list)).getChildAt(0));
        tap(numbers.findViewById(R.id.btn_ok));
        shadowOf(Looper.getMainLooper()).idle();
        RecordingsJobTest.await(() -> shown(desktop, R.id.btn_schedule_add));
        tap(desktop.findViewById(R.id.btn_schedule_add));
        shadowOf(Looper.getMainLooper()).idle();
        RecordingsJobTest.await(() -> shown(desktop, R.id.btn_schedule_next));
        RecordingsJobTest.await(() -> ((TextView) desktop.findViewById(R.id.lbl_participants_counter)).getText().toString().equals("2"));
        tap(desktop.findViewById(R.id.btn_schedule_next));
        RecordingsJobTest.await(() -> pbx.data.scheduledConferences.values().stream().anyMatch(c -> "Budget review".equals(c.name) && c.participants.contains("101") && c.participants.contains("102")));
    }

    /** J43: a saved schedule's add button opens the picker, which lists the contacts before anything is typed; the colleague tapped, a typed number and "add" join the schedule on the phone system (named by its PIN: name and times stay) and its participant rows, also when it is opened again. */
    @Test
    public void addParticipantToSavedSchedule() throws Exception {
        DesktopFragmented desktop = RecordingsJobTest.connectedDesktop(pbx);
        RecordingsJobTest.throughWizard(desktop);
        // The user has allowed the contacts permission before: the picker does not wait for the permission dialog's answer.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
        openSchedule(desktop, "Weekly sync");
        assertFalse(shown(desktop, R.id.btn_join_video));
        tap(desktop.findViewById(R.id.btn_add));
        pickContacts(desktop, "", "Bob Ito");
        pickContacts(desktop, "+49 30 9018 2277", "Add +49 30 9018 2277");
        // The typed number is looked up before it joins the picked ones, shown above the list.
        RecordingsJobTest.await(() -> shown(desktop, R.id.participants_group) && ChatListJobTest.text(desktop.findViewById(R.id.participants_group)).matches("(?s).*Bob Ito.*\\+493090182277.*"));
        RecordingsJobTest.await(() -> shown(desktop, R.id.btn_schedule_add));
        tap(desktop.findViewById(R.id.btn_schedule_add));
        RecordingsJobTest.await(() -> desktop.getNavController().getCurrentDestination().getId() == R.id.scheduleFragment);
        RecyclerView participants = desktop.findViewById(R.id.lst_participants);
        RecordingsJobTest.await(() -> participants.isShown() && row(participants, R.id.lbl_name, "Bob Ito") != null && row(participants, R.id.lbl_name, "+493090182277") != null);
        assertFalse(shown(desktop, R.id.btn_schedule_next));
        PbxData.Conference saved = pbx.data.scheduledConferences.values().iterator().next();
        assertEquals(1, pbx.data.scheduledConferences.size());
        assertTrue(saved.emails.contains("bob@example.com") && saved.name.equals("Weekly sync") && !saved.startAt.isEmpty());
        assertTrue(saved.participants.contains("102") && saved.external.contains("+493090182277"));
        desktop.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = desktop.findViewById(R.id.list_conferences);
        RecordingsJobTest.await(() -> list.getChildCount() == 1);
        assertEquals("Weekly sync", ((TextView) list.getChildAt(0).findViewById(R.id.lbl_conf_name)).getText().toString());
        // Opened again, the schedule as the phone system gives it back lists both.
        tap(list.getChildAt(0));
        RecordingsJobTest.await(() -> shown(desktop, R.id.lst_participants) && row(desktop.findViewById(R.id.lst_participants), R.id.lbl_name, "Bob Ito") != null
                && row(desktop.findViewById(R.id.lst_participants), R.id.lbl_name, "+493090182277") != null);
    }

    /** J43: with the video switch on, "apply" creates a web meeting on the phone system and the list shows it; its join button opens the meeting's link that the phone system gives. */
    @Test
    public void joinWebMeeting() throws Exception {
        DesktopFragmented desktop = newSchedule();
        tap(desktop.findViewById(R.id.video_checkbox));
        tap(desktop.findViewById(R.id.btn_schedule_next));
        RecordingsJobTest.await(() -> pbx.data.scheduledConferences.values().stream().anyMatch(c -> c.webMeeting && "Budget review".equals(c.name)));
        PbxData.Conference meeting = pbx.data.scheduledConferences.values().stream().filter(c -> c.webMeeting).findFirst().get();
        assertTrue(meeting.participants.equals(pbx.data.me.number) && meeting.endAt.compareTo(meeting.startAt) > 0);
        RecordingsJobTest.await(() -> desktop.getNavController().getCurrentDestination().getId() == R.id.scheduleListFragment);
        openSchedule(desktop, "Budget review");
        RecordingsJobTest.await(() -> shown(desktop, R.id.btn_join_video));
        tap(desktop.findViewById(R.id.btn_join_video));
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(pbx.baseUrl() + "/meet/" + meeting.pin, opened.getDataString());
        // Back in the list the meeting's row shows the video icon, the phone conference's the audio one; its delete removes it (a web meeting's own way).
        desktop.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = desktop.findViewById(R.id.list_conferences);
        RecordingsJobTest.await(() -> list.getChildCount() == 2);
        assertEquals(R.drawable.ic_videocam, icon(row(list, R.id.lbl_conf_name, "Budget review")));
        assertEquals(R.drawable.ic_audio_conf, icon(row(list, R.id.lbl_conf_name, "Weekly sync")));
        delete(row(list, R.id.lbl_conf_name, "Budget review"));
        RecordingsJobTest.await(() -> !pbx.data.scheduledConferences.containsKey(meeting.id) && list.getChildCount() == 1 && row(list, R.id.lbl_conf_name, "Budget review") == null);
    }

    private static int icon(android.view.View row) {
        return shadowOf(((android.widget.ImageView) row.findViewById(R.id.img_type)).getDrawable()).getCreatedFromResId();
    }

    /** J43: the running conference shows who is in it (the user's own row by the user's name); a row's mute button mutes that party on the phone system and the row says so, its drop button drops them. */
    @Test
    public void muteAndDropLiveParticipant() throws Exception {
        DesktopFragmented desktop = RecordingsJobTest.connectedDesktop(pbx);
        RecordingsJobTest.throughWizard(desktop);
        openSchedule(desktop, "Weekly sync");
        PbxData.Conference weekly = pbx.data.scheduledConferences.values().iterator().next();
        PbxData.Participant bob = pbx.joinConference(weekly, "102");
        pbx.joinConference(weekly, "101");
        pbx.joinConference(weekly, pbx.data.me.number);
        RecyclerView participants = desktop.findViewById(R.id.lst_participants);
        RecordingsJobTest.await(() -> row(participants, R.id.lbl_name, "Bob Ito") != null && row(participants, R.id.lbl_name, "Alice Moreau") != null && participants.getChildCount() == 3);
        // The user's own extension is in it too (from another of its phones): its row carries the user's name.
        assertEquals(pbx.data.me.name(), ((TextView) row(participants, R.id.lbl_communication, "100, Connected").findViewById(R.id.lbl_name)).getText().toString());
        android.view.View bobRow = row(participants, R.id.lbl_name, "Bob Ito");
        assertEquals("102, Connected", ((TextView) bobRow.findViewById(R.id.lbl_communication)).getText().toString());
        tap(bobRow.findViewById(R.id.btn_mute));
        RecordingsJobTest.await(() -> bob.muted && "102, Muted".equals(((TextView) row(participants, R.id.lbl_name, "Bob Ito").findViewById(R.id.lbl_communication)).getText().toString()));
        tap(row(participants, R.id.lbl_name, "Alice Moreau").findViewById(R.id.btn_drop));
        RecordingsJobTest.await(() -> weekly.live.size() == 2 && row(participants, R.id.lbl_name, "Alice Moreau") == null && participants.getChildCount() == 2);
    }

    /** Opens the drawer's conference list and the row of this schedule. */
    private static void openSchedule(DesktopFragmented desktop, String name) throws Exception {
        RecordingsJobTest.tapInDrawer(desktop, R.id.nav_conf);
        RecyclerView list = desktop.findViewById(R.id.list_conferences);
        RecordingsJobTest.await(() -> row(list, R.id.lbl_conf_name, name) != null);
        tap(row(list, R.id.lbl_conf_name, name));
        shadowOf(Looper.getMainLooper()).idle();
        TextView shownName = desktop.findViewById(R.id.txt_schedule_name);
        RecordingsJobTest.await(() -> shownName.getText().toString().equals(name));
    }

    private DesktopFragmented newSchedule() throws Exception {
        DesktopFragmented desktop = RecordingsJobTest.connectedDesktop(pbx);
        RecordingsJobTest.throughWizard(desktop);
        RecordingsJobTest.tapInDrawer(desktop, R.id.nav_conf);
        RecordingsJobTest.await(() -> shown(desktop, R.id.btn_add_conference));
        tap(desktop.findViewById(R.id.btn_add_conference));
        RecordingsJobTest.await(() -> shown(desktop, R.id.btn_schedule_next));
        // Without a name "apply" stays disabled; the typed name enables it.
        assertFalse(desktop.findViewById(R.id.btn_schedule_next).isEnabled());
        TextView name = desktop.findViewById(R.id.txt_schedule_name);
        assertTrue(name.isShown());
        name.setText("Budget review");
        shadowOf(Looper.getMainLooper()).idle();
        return desktop;
    }

    /** In the open picker: types the search (none when empty) and taps the rows of these names. */
    private static void pickContacts(DesktopFragmented desktop, String search, String... names) throws Exception {
        RecordingsJobTest.await(() -> desktop.getNavController().getCurrentDestination().getId() == R.id.scheduleAddParticipantsFragment && shown(desktop, R.id.contact_list));
        android.view.View picker = desktop.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment().requireView();
        if (!search.isEmpty()) {
            ((com.telvafen.widget.SearchInput) picker.findViewById(R.id.search)).getTextInput().setText(search);
        }
        RecyclerView contacts = picker.findViewById(R.id.contactList);
        for (String name : names) {
            RecordingsJobTest.await(() -> row(contacts, R.id.user_name, name) != null);
            tap(row(contacts, R.id.user_name, name));
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static android.view.View row(RecyclerView list, int label, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (name.equals(((TextView) list.getChildAt(i).findViewById(label)).getText().toString())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static boolean shown(DesktopFragmented desktop, int id) {
        return desktop.findViewById(id) != null && desktop.findViewById(id).isShown();
    }
}
