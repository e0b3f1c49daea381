package com.telvafen.sipphone.forwarding.fwprofileslist;

import static com.telvafen.sipphone.contacts.ContactCardJobTest.tap;
import static com.telvafen.sipphone.chatlist.ChatListJobTest.clickRow;
import static com.telvafen.sipphone.chatlist.ChatListJobTest.text;
import static com.telvafen.sipphone.util.ui.QualityMonitoringJobTest.connected;
import static com.telvafen.sipphone.util.ui.QualityMonitoringJobTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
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

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.telvafen.myphone.proto.ForwardDestination;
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
        tap(list.getChildAt(1));
        waitFor(() -> server.data.currentStatus == 2);
    }

    /** J39: "For a time": "Out of office" for an hour with a note is put in force on the phone system for that long. */
    @Test
    public void aStatusIsSetForAWhile() throws Exception {
        DesktopFragmented activity = connected(server);
        statuses(activity);
        tap(activity.findViewById(R.id.time_based_status));
        waitFor(() -> activity.findViewById(R.id.btn_override) != null);
        ((Spinner) activity.findViewById(R.id.statusList)).setSelection(1); // the statuses but Available (whichever is in force): Away, Out of office, ...
        ((Spinner) activity.findViewById(R.id.timeList)).setSelection(2);
        ((EditText) activity.findViewById(R.id.customMessage)).setText("At the fair");
        tap(activity.findViewById(R.id.btn_override));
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
        tap(row(screen, "out_of_office_hours_forward_internals_voice_mail"));
        waitFor(() -> !server.data.editedProfiles.isEmpty());
    }

    /** J40: the Away rule for internal calls opens the destination chooser; "my voicemail" applied reaches the phone system. */
    @Test
    public void aDestinationIsChosenAndApplied() throws Exception {
        DesktopFragmented activity = connected(server);
        EditAwayFwProfileFragment screen = awayRules(activity);
        tap(row(screen, "away_internals_to"));
        waitFor(() -> current(activity) instanceof ForwardDestinationFragment);
        Spinner modes = activity.findViewById(R.id.forward_mode_selector);
        waitFor(() -> modes.getCount() > 1);
        for (int i = 0; i < modes.getCount(); i++) {
            if (modes.getItemAtPosition(i) == FwdMode.IDX_MY_VOICE_MAIL) modes.setSelection(i);
        }
        tap(activity.findViewById(R.id.btn_apply));
        waitFor(() -> server.data.editedProfiles.containsKey(2));
        assertEquals(ForwardDestinationType.FD_VoiceMail, ((ForwardingProfile) server.data.editedProfiles.get(2)).getAway().getInternalRule().getType());
    }

    /** J40: on the Available rules, a ring time of 35 and then busy external calls to a number, each applied, both stand on the screen after. */
    @Test
    public void twoRulesEditedOneAfterTheOtherBothStand() throws Exception {
        DesktopFragmented activity = connected(server);
        RecyclerView list = statuses(activity);
        waitFor(() -> list.getChildCount() == 5);
        tap(list.getChildAt(0).findViewById(R.id.btn_forwarding_rules));
        waitFor(() -> current(activity) instanceof EditAvailableFwProfileFragment);
        EditAvailableFwProfileFragment screen = (EditAvailableFwProfileFragment) current(activity);
        waitFor(() -> screen.findPreference("busy_externals_to").getSummary() != null);
        tap(row(screen, "no_answer_timeout"));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ((EditText) ShadowDialog.getLatestDialog().findViewById(android.R.id.edit)).setText("35");
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> "35".equals(summary(screen, "no_answer_timeout")));

        tap(row(screen, "busy_externals_to"));
        waitFor(() -> current(activity) instanceof ForwardDestinationFragment);
        Spinner modes = activity.findViewById(R.id.forward_mode_selector);
        waitFor(() -> modes.getCount() > 1);
        for (int i = 0; i < modes.getCount(); i++) {
            if (modes.getItemAtPosition(i) == FwdMode.IDX_EXTERNAL_NUMBER) modes.setSelection(i);
        }
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ((EditText) activity.findViewById(R.id.edit_external_number)).setText("+15550123456");
        tap(activity.findViewById(R.id.btn_apply));
        waitFor(() -> current(activity) == screen && String.valueOf(summary(screen, "busy_externals_to")).endsWith("+15550123456"));
        assertEquals("35", summary(screen, "no_answer_timeout"));
    }

    /**
     * J40: each switch of a destination sets the flag it shows. The Away rule for external calls, "My voicemail", turned to an
     * external number with no switch touched, is stored as that number; "Rebound", then "Use 302 redirect" (which turns
     * "Rebound" off), each tapped and applied, are stored, summed up on the rules screen and checked when the rule opens again;
     * the internal rule to Alice's extension with "To voicemail" tapped is stored as her voicemail.
     */
    @Test
    public void eachSwitchSetsTheFlagItShows() throws Exception {
        DesktopFragmented activity = connected(server);
        EditAwayFwProfileFragment screen = awayRules(activity);
        open(activity, screen, "away_externals_to", FwdMode.IDX_MY_VOICE_MAIL);
        apply(activity, screen, "away_externals_to", "My voicemail");
        open(activity, screen, "away_externals_to", FwdMode.IDX_EXTERNAL_NUMBER);
        ((EditText) activity.findViewById(R.id.edit_external_number)).setText("0177 55 01");
        apply(activity, screen, "away_externals_to", "External number 0177 55 01");
        assertEquals(ForwardDestinationType.FD_External, rule(false).getType());

        open(activity, screen, "away_externals_to", FwdMode.IDX_EXTERNAL_NUMBER);
        tap(shown(activity, "Rebound"));
        apply(activity, screen, "away_externals_to", "External number 0177 55 01 (Rebound)");
        assertEquals(ForwardDestinationType.FD_Rebound, rule(false).getType());

        open(activity, screen, "away_externals_to", FwdMode.IDX_EXTERNAL_NUMBER);
        assertTrue(shown(activity, "Rebound").isChecked());
        tap(shown(activity, "Use 302 redirect"));
        assertFalse(shown(activity, "Rebound").isChecked());
        apply(activity, screen, "away_externals_to", "External number 0177 55 01 [Use 302 redirect]");
        assertEquals(ForwardDestinationType.FD_Deflect, rule(false).getType());

        open(activity, screen, "away_internals_to", FwdMode.IDX_EXTENSION);
        tap(activity.findViewById(R.id.group_extension_layout));
        waitFor(() -> activity.findViewById(R.id.contact_list) != null && text(activity.findViewById(R.id.contact_list)).contains("Alice Moreau"));
        clickRow(activity.findViewById(R.id.contact_list), "Alice Moreau");
        waitFor(() -> current(activity) instanceof ForwardDestinationFragment && text(activity.findViewById(R.id.group_extension_layout)).contains("101"));
        tap(shown(activity, "To voicemail"));
        apply(activity, screen, "away_internals_to", "Voicemail of 101");
        assertEquals(ForwardDestinationType.FD_VoiceMail, rule(true).getType());
        assertEquals("101", rule(true).getNumber());
    }

    /** J40: the Away rule for internal calls to queue 801 (no name: its number stands for it), picked among the system extensions, stays one when summed up and opened again. */
    @Test
    public void aQueuePickedAsSystemExtensionStaysOne() throws Exception {
        DesktopFragmented activity = connected(server);
        EditAwayFwProfileFragment screen = awayRules(activity);
        open(activity, screen, "away_internals_to", FwdMode.IDX_SYSTEM_EXTENSION);
        tap(activity.findViewById(R.id.group_system_extension));
        waitFor(() -> activity.findViewById(R.id.contact_list) != null && text(activity.findViewById(R.id.contact_list)).contains("801"));
        clickRow(activity.findViewById(R.id.contact_list), "801");
        waitFor(() -> current(activity) instanceof ForwardDestinationFragment && text(activity.findViewById(R.id.group_system_extension)).equals("801\n801\n"));
        apply(activity, screen, "away_internals_to", "801 801");
        tap(row(screen, "away_internals_to"));
        waitFor(() -> current(activity) instanceof ForwardDestinationFragment);
        Spinner modes = activity.findViewById(R.id.forward_mode_selector);
        waitFor(() -> modes.getSelectedItem() == FwdMode.IDX_SYSTEM_EXTENSION && text(activity.findViewById(R.id.group_system_extension)).equals("801\n801\n"));
    }

    /** Opens a rule's destination screen and chooses the mode, once the modes are listed. */
    private static void open(DesktopFragmented activity, PreferenceFragmentCompat screen, String key, FwdMode mode) throws Exception {
        tap(row(screen, key));
        waitFor(() -> current(activity) instanceof ForwardDestinationFragment);
        Spinner modes = activity.findViewById(R.id.forward_mode_selector);
        waitFor(() -> modes.getCount() > 1);
        for (int i = 0; i < modes.getCount(); i++) {
            if (modes.getItemAtPosition(i) == mode) modes.setSelection(i);
        }
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Applies the destination; the rules screen sums the rule up so. */
    private static void apply(DesktopFragmented activity, PreferenceFragmentCompat screen, String key, String summary) throws Exception {
        tap(activity.findViewById(R.id.btn_apply));
        try {
            waitFor(() -> current(activity) == screen && summary.equals(String.valueOf(screen.findPreference(key).getSummary())));
        } catch (AssertionError timedOut) {
            assertEquals(summary, String.valueOf(screen.findPreference(key).getSummary()));
            throw timedOut;
        }
    }

    /** The switch on screen with the label, shown and enabled. */
    private static SwitchMaterial shown(DesktopFragmented activity, String label) {
        for (int id : new int[]{R.id.rebound_checkbox, R.id.use_302_checkbox, R.id.vmail_checkbox}) {
            SwitchMaterial view = activity.findViewById(id);
            if (view.isShown() && view.isEnabled() && label.contentEquals(view.getText())) {
                return view;
            }
        }
        throw new AssertionError("no switch '" + label + "' shown");
    }

    /** The Away rule the phone system keeps, for internal or external calls. */
    private ForwardDestination rule(boolean internal) {
        ForwardingProfile away = (ForwardingProfile) server.data.editedProfiles.get(2);
        return internal ? away.getAway().getInternalRule() : away.getAway().getExternalRule();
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
        waitFor(() -> avatar.isShown() && avatar.isEnabled() && avatar.performClick() && activity.findViewById(R.id.list_profiles) != null);
        return activity.findViewById(R.id.list_profiles);
    }

    /** The "Away" row's rules button, and the rules screen once it shows the profile's rules. */
    private static EditAwayFwProfileFragment awayRules(DesktopFragmented activity) throws Exception {
        RecyclerView list = statuses(activity);
        waitFor(() -> list.getChildCount() == 5);
        tap(list.getChildAt(1).findViewById(R.id.btn_forwarding_rules));
        waitFor(() -> current(activity) instanceof EditAwayFwProfileFragment);
        EditAwayFwProfileFragment screen = (EditAwayFwProfileFragment) current(activity);
        waitFor(() -> screen.findPreference("away_internals_to").getSummary() != null);
        return screen;
    }
}
