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
}
