package com.telvafen.sipphone.conference;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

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

    /** J43: "+" on the list opens a new schedule; a name, a participant picked on the participants screen and "apply" send it to the phone system, and the list shows it. */
    @Test
    public void createSchedule() throws Exception {
        DesktopFragmented desktop = RecordingsJobTest.connectedDesktop(pbx);
        ((NavigationView) desktop.binding.navView).getMenu().performIdentifierAction(R.id.nav_conf, 0);
        RecordingsJobTest.await(() -> shown(desktop, R.id.btn_add_conference));
        desktop.findViewById(R.id.btn_add_conference).performClick();
        RecordingsJobTest.await(() -> shown(desktop, R.id.btn_schedule_next));
        ((TextView) desktop.findViewById(R.id.txt_schedule_name)).setText("Budget review");
        desktop.findViewById(R.id.lt_add_participants).performClick();
        RecordingsJobTest.await(() -> desktop.getNavController().getCurrentDestination().getId() == R.id.scheduleAddParticipantsFragment);
        try { RecordingsJobTest.await(() -> ChatListJobTest.text(desktop.findViewById(R.id.contact_list)).contains("Bob Ito")); } catch (AssertionError e) { ScheduleAddParticipantsFragment f = (ScheduleAddParticipantsFragment) desktop.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment(); app.conference.ScheduleViewModel vm = f.getScheduleViewModel(); app.conference.SchedulePresenter sp = (app.conference.SchedulePresenter) vm.presenter;
 throw new AssertionError("DBG " + vm.contactsToSelect.test().values() + " | " + f.getContactListViewModel().requestState.test().values() + " | " + f.getContactListViewModel().contactsRequests.getValue() + " | " + vm.combinedResults.test().values() + " | " + sp.observeConferenceState().test().values() + " | " + app.util.CommonUtils.observeRegistrationEvents(sp.myPhoneController).test().values() + " | " + vm.resultUpdates.test().values());}
        ChatListJobTest.clickRow(desktop.findViewById(R.id.contact_list), "Bob Ito");
        RecordingsJobTest.await(() -> shown(desktop, R.id.btn_conference_add));
        desktop.findViewById(R.id.btn_conference_add).performClick();
        RecordingsJobTest.await(() -> shown(desktop, R.id.btn_schedule_next));
        RecordingsJobTest.await(() -> ((TextView) desktop.findViewById(R.id.lbl_participants_counter)).getText().toString().equals("1"));
        desktop.findViewById(R.id.btn_schedule_next).performClick();
        RecordingsJobTest.await(() -> pbx.data.scheduledConferences.values().stream().anyMatch(c -> "Budget review".equals(c.name) && c.participants.contains("102")));
        RecordingsJobTest.await(() -> desktop.getNavController().getCurrentDestination().getId() == R.id.scheduleListFragment);
        RecyclerView list = desktop.findViewById(R.id.list_conferences);
        RecordingsJobTest.await(() -> list.getChildCount() == 2);
        assertEquals("Budget review", ((TextView) list.getChildAt(0).findViewById(R.id.lbl_conf_name)).getText().toString());
    }

    private static boolean shown(DesktopFragmented desktop, int id) {
        return desktop.findViewById(id) != null && desktop.findViewById(id).isShown();
    }
}
