/*
 * Exercises the Voicemails tab against a PBX server holding one voicemail: listing, playing,
 * marking unheard, deleting and calling back. The server comes from a DialerJobTest instance, so
 * the call test can reuse its returning-user start, its telecom and its core; the first test
 * instead connects and passes the wizard through RecordingsJobTest helpers. Steps tap a view and
 * then wait with RecordingsJobTest.await until the server's data and the list agree.
 */
package com.telvafen.sipphone.voicemails;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.call.CallContainer;

import com.telvafen.sipphone.DesktopFragmented;
import com.telvafen.sipphone.contacts.ContactCardJobTest;
import com.telvafen.sipphone.dialer.DialerJobTest;
import com.telvafen.sipphone.hms.R;
import com.telvafen.sipphone.recordings.RecordingsJobTest;
import com.telvafen.sipphone.wizard.WizardPermissionsJobTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import pbx.PbxServer;

/** J41: the Voicemails tab lists the voicemail box; a tap plays one (heard), the row's button marks it unheard, then it is deleted; a row's call button calls its caller. */
@RunWith(RobolectricTestRunner.class)
public class VoicemailsJobTest {
    /**
     * The dialer test object owns the PBX server, telecom and core used by
     * callButtonCallsTheCaller; taking its server lets stop shut down the one both tests use.
     */
    private final DialerJobTest dialer = new DialerJobTest();
    private final PbxServer pbx = dialer.pbx;

    @After
    public void stop() {
        pbx.stop();
    }

    @Test
    public void listPlayMarkUnheardAndDelete() throws Exception {
        DesktopFragmented desktop = RecordingsJobTest.connectedDesktop(pbx);
        RecordingsJobTest.throughWizard(desktop);
        // The first key of the server's voicemail map is the id of the single voicemail the list
        // is expected to show as one row.
        int id = pbx.data.voicemails.keySet().iterator().next();
        ContactCardJobTest.tap(desktop.findViewById(R.id.btn_vmails_label));
        RecyclerView list = desktop.findViewById(R.id.voicemailList);
        RecordingsJobTest.await(() -> list.getChildCount() == 1);
        // The caller shows as the phonebook contact the number matches.
        assertEquals("Dana Reyes +15550199001", ((TextView) list.getChildAt(0).findViewById(R.id.txt_user_name)).getText().toString());

        ContactCardJobTest.tap(list.getChildAt(0));
        VoicemailsFragment screen = (VoicemailsFragment) ((NavHostFragment) desktop.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment))
                .getChildFragmentManager().getPrimaryNavigationFragment();
        // The tap opens a dialog fragment among the screen's child fragments; waiting for one
        // whose dialog is showing confirms it opened.
        RecordingsJobTest.await(() -> screen.getChildFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()));
        // Playing the voicemail marks it heard on the server.
        RecordingsJobTest.await(() -> pbx.data.voicemails.get(id).heard);
        ((DialogFragment) screen.getChildFragmentManager().getFragments().get(0)).dismiss();

        // With the voicemail heard, the row's action button offers mark unheard, which its content
        // description confirms.
        View unheard = list.getChildAt(0).findViewById(R.id.btn_action_view);
        RecordingsJobTest.await(unheard::isShown);
        assertEquals(desktop.getString(R.string.mark_unread), unheard.getContentDescription());
        ContactCardJobTest.tap(unheard);
        // Once the voicemail is unheard on the server, the row shows its unseen marker.
        RecordingsJobTest.await(() -> !pbx.data.voicemails.get(id).heard && list.getChildAt(0).findViewById(R.id.btn_action_unseen).isShown());

        // A long press selects the row, which brings up the search view's delete button.
        RecordingsJobTest.longPress(list, list.getChildAt(0));
        View delete = screen.binding.searchView.getDeleteButton();
        RecordingsJobTest.await(delete::isShown);
        ContactCardJobTest.tap(delete);
        ContactCardJobTest.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // With the last voicemail deleted, the adapter is empty and the list itself is hidden.
        RecordingsJobTest.await(() -> pbx.data.voicemails.isEmpty() && list.getAdapter().getItemCount() == 0 && !list.isShown());
    }

    /** After Home and back to the app, a row's call button asks for the call permissions and calls the voicemail's caller through telecom and the voice engine. */
    @Test
    public void callButtonCallsTheCaller() throws Exception {
        DesktopFragmented desktop = dialer.startAsReturningUser(null);
        ContactCardJobTest.tap(desktop.findViewById(R.id.btn_vmails_label));
        RecyclerView list = desktop.findViewById(R.id.voicemailList);
        RecordingsJobTest.await(() -> list.getChildCount() == 1 && list.getChildAt(0).findViewById(R.id.btn_action_call).isShown());
        // Home, then back to the app: Android stops the main screen and starts it again.
        dialer.screen.pause().stop().saveInstanceState(new Bundle());
        dialer.screen.restart().resume();
        RecordingsJobTest.await(() -> list.getChildCount() == 1 && list.getChildAt(0).findViewById(R.id.btn_action_call).isShown());
        ContactCardJobTest.tap(list.getChildAt(0).findViewById(R.id.btn_action_call));
        // The test waits until the activity asks for permissions, then grants exactly the set it
        // asked for.
        DialerJobTest.idleUntil(() -> shadowOf(desktop).getLastRequestedPermission() != null);
        WizardPermissionsJobTest.grant(desktop, shadowOf(desktop).getLastRequestedPermission().requestedPermissions);
        // Telecom holds the outgoing call until it is allowed; only then is a call container
        // expected in the core.
        DialerJobTest.idleUntil(() -> !dialer.telecom.getAllOutgoingCalls().isEmpty());
        dialer.telecom.allowOutgoingCall(dialer.telecom.getLastOutgoingCall());
        DialerJobTest.idleUntil(() -> !dialer.core.callContainers.containers.isEmpty());
        // The dialled number equals the caller number the list showed for this voicemail, so the
        // call went to its caller.
        assertEquals("+15550199001", ((CallContainer) dialer.core.callContainers.containers.values().iterator().next()).callData.number);
    }
}
