package com.telvafen.sipphone.forwarding.fwprofileslist;

import static com.telvafen.sipphone.util.ui.QualityMonitoringJobTest.connected;
import static com.telvafen.sipphone.util.ui.QualityMonitoringJobTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroupAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.telvafen.myphone.proto.ForwardDestinationType;
import com.telvafen.myphone.proto.ForwardingProfile;
import com.telvafen.sipphone.DesktopFragmented;
import com.telvafen.sipphone.forwarding.destcontrol.ForwardDestinationFragment;
import com.telvafen.sipphone.forwarding.destcontrol.FwdMode;
import com.telvafen.sipphone.forwarding.editfwprofile.EditAvailableFwProfileFragment;
import com.telvafen.sipphone.forwarding.editfwprofile.EditAwayFwProfileFragment;
import com.telvafen.sipphone.hms.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import pbx.PbxServer;

@RunWith(RobolectricTestRunner.class)
public class ForwardingProfilesJobTest {
    private final PbxServer server = new PbxServer();

    @After
    public void stop() {
        server.stop();
    }

    /** J39: the action-bar avatar lists the statuses; tapping "Away" puts it in force on the phone system. */
    @Test
    public void theAvatarListsTheStatusesAndSetsTheOneTapped() throws Exception {
        RecyclerView list = statuses(connected(server));
        waitFor(() -> list.getChildCount() == 5);
        list.getChildAt(1).performClick();
        waitFor(() -> server.data.currentStatus == 2);
    }

    /** J39: "For a time": "Out of office" for an hour with a note is put in force on the phone system for that long. */
    @Test
    public void aStatusIsSetForAWhile() throws Exception {
        DesktopFragmented activity = connected(server);
        statuses(activity);
        activity.findViewById(R.id.time_based_status).performClick();
        waitFor(() -> activity.findViewById(R.id.btn_override) != null);
        ((Spinner) activity.findViewById(R.id.statusList)).setSelection(1); // the statuses but Available (whichever is in force): Away, Out of office, ...
        ((Spinner) activity.findViewById(R.id.timeList)).setSelection(2);
        ((EditText) activity.findViewById(R.id.customMessage)).setText("At the fair");
        activity.findViewById(R.id.btn_override).performClick();
        waitFor(() -> server.data.overrideStatus == 3);
        assertEquals(3600, server.data.overrideSeconds);
        assertEquals("At the fair", server.data.overrideNote);
    }

    /** J40 (its first step): the "Away" row's rules button opens the profile's rules, as the phone system has them. */
    @Test
    public void theAwayRulesOpenFromTheStatusList() throws Exception {
        DesktopFragmented activity = connected(server);
        EditAwayFwProfileFragment screen = awayRules(activity);
        assertEquals("Send busy", screen.findPreference("away_internals_to").getSummary().toString());
        // J40: switching "internal calls to voicemail" sends the edited profile to the phone system.
        screen.findPreference("out_of_office_hours_forward_internals_voice_mail").performClick();
        waitFor(() -> !server.data.editedProfiles.isEmpty());
    }

    /** J40: the Away rule for internal calls opens the destination chooser; "my voicemail" applied reaches the phone system. */
    @Test
    public void aDestinationIsChosenAndApplied() throws Exception {
        DesktopFragmented activity = connected(server);
        EditAwayFwProfileFragment screen = awayRules(activity);
        screen.findPreference("away_internals_to").performClick();
        waitFor(() -> current(activity) instanceof ForwardDestinationFragment);
        Spinner modes = activity.findViewById(R.id.forward_mode_selector);
        waitFor(() -> modes.getCount() > 1);
        for (int i = 0; i < modes.getCount(); i++) {
            if (modes.getItemAtPosition(i) == FwdMode.IDX_MY_VOICE_MAIL) modes.setSelection(i);
        }
        activity.findViewById(R.id.btn_apply).performClick();
        waitFor(() -> server.data.editedProfiles.containsKey(2));
        assertEquals(ForwardDestinationType.FD_VoiceMail, ((ForwardingProfile) server.data.editedProfiles.get(2)).getAway().getInternalRule().getType());
    }

    /** J40: on the Available rules, a ring time of 35 and then busy external calls to a number, each applied, both stand on the screen after. */
    @Test
    public void twoRulesEditedOneAfterTheOtherBothStand() throws Exception {
        DesktopFragmented activity = connected(server);
        RecyclerView list = statuses(activity);
        waitFor(() -> list.getChildCount() == 5);
        list.getChildAt(0).findViewById(R.id.btn_forwarding_rules).performClick();
        waitFor(() -> current(activity) instanceof EditAvailableFwProfileFragment);
        EditAvailableFwProfileFragment screen = (EditAvailableFwProfileFragment) current(activity);
        waitFor(() -> row(screen, "busy_externals_to") != null);
        row(screen, "no_answer_timeout").performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ((EditText) ShadowDialog.getLatestDialog().findViewById(android.R.id.edit)).setText("35");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "35".equals(summary(screen, "no_answer_timeout")));

        row(screen, "busy_externals_to").performClick();
        waitFor(() -> current(activity) instanceof ForwardDestinationFragment);
        Spinner modes = activity.findViewById(R.id.forward_mode_selector);
        waitFor(() -> modes.getCount() > 1);
        for (int i = 0; i < modes.getCount(); i++) {
            if (modes.getItemAtPosition(i) == FwdMode.IDX_EXTERNAL_NUMBER) modes.setSelection(i);
        }
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ((EditText) activity.findViewById(R.id.edit_external_number)).setText("+15550123456");
        activity.findViewById(R.id.btn_apply).performClick();
        waitFor(() -> current(activity) == screen && String.valueOf(summary(screen, "busy_externals_to")).endsWith("+15550123456"));
        assertEquals("35", summary(screen, "no_answer_timeout"));
    }

    /** The row a preference shows in the screen's list, scrolled to and laid out; null while it is hidden. */
    public static View row(PreferenceFragmentCompat screen, String key) {
        RecyclerView list = screen.getListView();
        int position = ((PreferenceGroupAdapter) list.getAdapter()).getPreferenceAdapterPosition(key);
        if (position < 0) {
            return null;
        }
        list.scrollToPosition(position);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    private static String summary(EditAvailableFwProfileFragment screen, String key) {
        View row = row(screen, key);
        return row == null ? null : ((TextView) row.findViewById(android.R.id.summary)).getText().toString();
    }

    static Fragment current(DesktopFragmented activity) {
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Taps the action bar's avatar (again, until the server has sent the statuses), which opens the status list. */
    static RecyclerView statuses(DesktopFragmented activity) throws Exception {
        waitFor(() -> shadowOf(activity).getOptionsMenu() != null);
        View avatar = shadowOf(activity).getOptionsMenu().findItem(R.id.menu_profile).getActionView();
        waitFor(() -> avatar.performClick() && activity.findViewById(R.id.list_profiles) != null);
        return activity.findViewById(R.id.list_profiles);
    }

    /** The "Away" row's rules button, and the rules screen once it shows the profile's rules. */
    private static EditAwayFwProfileFragment awayRules(DesktopFragmented activity) throws Exception {
        RecyclerView list = statuses(activity);
        waitFor(() -> list.getChildCount() == 5);
        list.getChildAt(1).findViewById(R.id.btn_forwarding_rules).performClick();
        waitFor(() -> current(activity) instanceof EditAwayFwProfileFragment);
        EditAwayFwProfileFragment screen = (EditAwayFwProfileFragment) current(activity);
        waitFor(() -> screen.findPreference("away_internals_to").getSummary() != null);
        return screen;
    }
}
