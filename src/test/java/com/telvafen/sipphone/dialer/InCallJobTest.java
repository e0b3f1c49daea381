package com.telvafen.sipphone.dialer;

import static com.telvafen.sipphone.contacts.ContactCardJobTest.tap;
import static com.telvafen.sipphone.contacts.ContactCardJobTest.longPress;
import static com.telvafen.sipphone.forwarding.fwprofileslist.ForwardingProfilesJobTest.row;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Looper;
import android.view.View;

import androidx.preference.PreferenceFragmentCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.call.CallContainer;

import com.telvafen.sipphone.DesktopFragmented;
import com.telvafen.sipphone.hms.R;
import com.telvafen.sipphone.settings.AdvancedSettingsFragment;
import com.telvafen.sipphone.settings.SettingsJobTest;
import com.telvafen.sipphone.wizard.WizardPermissionsJobTest;
import com.telvafen.vce.CallState;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.AudioDeviceInfoBuilder;
import org.robolectric.shadows.ShadowDialog;

/** J24: the in-call buttons hold and resume, mute, switch the audio route, send DTMF from the keypad, blind-transfer the call and add a call. */
@RunWith(RobolectricTestRunner.class)
public class InCallJobTest {
    private final DialerJobTest dialer = new DialerJobTest();

    @After
    public void stop() {
        dialer.stop();
    }

    @Test
    public void theInCallButtonsControlTheCall() throws Exception {
        DesktopFragmented activity = dialer.dial("102");
        CallContainer container = (CallContainer) dialer.core.callContainers.containers.values().iterator().next();
        tap(activity.findViewById(R.id.incall_hold));
        DialerJobTest.idleUntil(() -> container.call.getState() == CallState.HOLD);
        tap(activity.findViewById(R.id.incall_hold));
        DialerJobTest.idleUntil(() -> container.call.getState() == CallState.CONNECTED);
        tap(activity.findViewById(R.id.incall_mute));
        DialerJobTest.idleUntil(() -> container.call.isMicrophoneMuted());

        AudioManager audio = activity.getSystemService(AudioManager.class);
        for (int type : new int[] {AudioDeviceInfo.TYPE_BUILTIN_EARPIECE, AudioDeviceInfo.TYPE_BUILTIN_SPEAKER}) {
            shadowOf(audio).addOutputDevice(AudioDeviceInfoBuilder.newBuilder().setType(type).build(), true);
        }
        DialerJobTest.idleUntil(() -> true);
        tap(activity.findViewById(R.id.incall_audio_route));
        DialerJobTest.idleUntil(audio::isSpeakerphoneOn);

        tap(activity.findViewById(R.id.incall_keypad));
        View keypad = activity.findViewById(R.id.keypad);
        DialerJobTest.idleUntil(keypad::isShown);
        DialerJobTest.typeOnKeypad(keypad, "5");
        DialerJobTest.idleUntil(() -> container.call.sentDtmf.size() == 1);

        // The keypad's back button closes it, showing the in-call buttons again; Transfer is
        // enabled once the phone system's word on the call has come, which can be later.
        tap(keypad.findViewById(R.id.aux_right));
        View transfer = activity.findViewById(R.id.incall_extra_actions);
        DialerJobTest.idleUntil(() -> transfer.isShown() && transfer.isEnabled());
        tap(transfer);
        DialerJobTest.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.incall_blind_transfer));
        DialerJobTest.idleUntil(keypad::isShown);
        tap(keypad.findViewById(R.id.aux_right));
        DialerJobTest.typeOnKeypad(keypad, "103");
        tap(keypad.findViewById(R.id.aux_middle));
        DialerJobTest.idleUntil(() -> container.call.getState() == CallState.ENDED);
        assertEquals("103", container.call.transferredTo);
    }

    /** Add call: during a call the new-call button holds it and the keypad places a second call to a phonebook contact, both listed, its row named by the contact. */
    @Test
    public void addCallPlacesASecondCall() throws Exception {
        DesktopFragmented activity = dialer.dial("2064");
        CallContainer first = (CallContainer) dialer.core.callContainers.containers.values().iterator().next();
        tap(activity.findViewById(R.id.incall_newcall));
        DialerJobTest.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        tap(((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        DialerJobTest.idleUntil(() -> true);
        // The keypad takes its call button a moment after it opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        View keypad = activity.findViewById(R.id.keypad);
        // +15550199002, the phonebook's Lee Chen ('+' is a long press on 0).
        longPress(keypad.findViewById(R.id.d_0));
        DialerJobTest.typeOnKeypad(keypad, "15550199002");
        tap(keypad.findViewById(R.id.aux_middle));
        DialerJobTest.idleUntil(() -> dialer.telecom.getAllOutgoingCalls().size() == 2);
        dialer.telecom.allowOutgoingCall(dialer.telecom.getLastOutgoingCall());
        DialerJobTest.idleUntil(() -> dialer.core.callContainers.containers.size() == 2 && first.call.getState() == CallState.HOLD);
        RecyclerView calls = activity.findViewById(R.id.calllistview_list);
        DialerJobTest.idleUntil(() -> calls.getChildCount() == 2 && java.util.stream.IntStream.range(0, 2).anyMatch(i ->
                "Lee Chen".contentEquals(((android.widget.TextView) calls.getChildAt(i).findViewById(R.id.txt_name)).getText())));
    }

    /** Attended transfer: transfer, consult 2063 on the keypad; once both calls stand on the phone system the button turns Join, and Join hands 2062 over to 2063. */
    @Test
    public void joinHandsTheCallOverToTheConsultCall() throws Exception {
        DesktopFragmented activity = dialer.dial("2062");
        CallContainer[] calls = consult(activity);
        tap(activity.findViewById(R.id.incall_extra_actions));
        DialerJobTest.idleUntil(() -> calls[0].call.isEnded() && calls[1].call.isEnded());
        assertEquals("2062>2063", String.join(">", dialer.pbx.data.transfers.get(0)));
        assertEquals(0, dialer.pbx.data.connections.size());
    }

    /** The consulted party hangs up as the user presses Join: the engine refuses the transfer, the user is told, and the held call stays. */
    @Test
    public void aRefusedJoinReportsTheFailedTransfer() throws Exception {
        DesktopFragmented activity = dialer.dial("2062");
        CallContainer[] calls = consult(activity);
        calls[1].call.end();
        tap(activity.findViewById(R.id.incall_extra_actions));
        DialerJobTest.idleUntil(() -> activity.getString(R.string.error).equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals(CallState.HOLD, calls[0].call.getState());
        assertEquals(0, dialer.pbx.data.transfers.size());
        assertEquals(1, dialer.pbx.data.connections.size());
    }

    /** Transfer, consult 2063 on the keypad, until the button turns Join: the original call and the consult call. */
    private CallContainer[] consult(DesktopFragmented activity) throws Exception {
        CallContainer original = (CallContainer) dialer.core.callContainers.containers.values().iterator().next();
        DialerJobTest.idleUntil(activity.findViewById(R.id.incall_extra_actions)::isEnabled);
        tap(activity.findViewById(R.id.incall_extra_actions));
        DialerJobTest.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.incall_att_transfer));
        DialerJobTest.idleUntil(() -> true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        View keypad = activity.findViewById(R.id.keypad);
        DialerJobTest.typeOnKeypad(keypad, "2063");
        tap(keypad.findViewById(R.id.aux_middle));
        DialerJobTest.idleUntil(() -> dialer.telecom.getAllOutgoingCalls().size() == 2);
        dialer.telecom.allowOutgoingCall(dialer.telecom.getLastOutgoingCall());
        DialerJobTest.idleUntil(() -> dialer.core.callContainers.containers.size() == 2 && original.call.getState() == CallState.HOLD);
        CallContainer consult = (CallContainer) dialer.core.callContainers.containers.values().stream().filter(c -> c != original).findFirst().get();
        android.widget.TextView join = activity.findViewById(R.id.incall_extra_actions).findViewById(R.id.incallbuttonview_label);
        DialerJobTest.idleUntil(() -> activity.getString(R.string.join).contentEquals(join.getText()));
        return new CallContainer[] {original, consult};
    }

    /** J24: with Telecom integration switched off in Settings, a call from the keypad goes through the voice engine alone, and the route button still turns the speaker on. */
    @Test
    public void theRouteButtonTurnsTheSpeakerOnWithTelecomOff() throws Exception {
        DesktopFragmented activity = dialer.startAsReturningUser(null);
        com.telvafen.sipphone.recordings.RecordingsJobTest.tapInDrawer(activity, R.id.nav_settings);
        tap(row((PreferenceFragmentCompat) SettingsJobTest.current(activity), "advanced_prefs_screen"));
        DialerJobTest.idleUntil(() -> SettingsJobTest.current(activity) instanceof AdvancedSettingsFragment);
        tap(row((PreferenceFragmentCompat) SettingsJobTest.current(activity), "settings.use_telecom_api"));
        tap(activity.findViewById(R.id.btn_dialer_label));
        DialerJobTest.idleUntil(() -> true);
        View keypad = activity.findViewById(R.id.keypad_view_no_calls);
        DialerJobTest.typeOnKeypad(keypad, "5417");
        tap(keypad.findViewById(R.id.aux_middle));
        DialerJobTest.idleUntil(() -> shadowOf(activity).getLastRequestedPermission() != null);
        WizardPermissionsJobTest.grant(activity, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        DialerJobTest.idleUntil(() -> !dialer.core.callContainers.containers.isEmpty());
        AudioManager audio = activity.getSystemService(AudioManager.class);
        for (int type : new int[] {AudioDeviceInfo.TYPE_BUILTIN_EARPIECE, AudioDeviceInfo.TYPE_BUILTIN_SPEAKER}) {
            shadowOf(audio).addOutputDevice(AudioDeviceInfoBuilder.newBuilder().setType(type).build(), true);
        }
        View route = activity.findViewById(R.id.incall_audio_route);
        DialerJobTest.idleUntil(() -> route.isShown() && route.isEnabled());
        tap(route);
        DialerJobTest.idleUntil(audio::isSpeakerphoneOn);
        assertTrue(dialer.telecom.getAllOutgoingCalls().isEmpty());
    }

    /** With a wired headset and a Bluetooth headset as well as the speaker, the audio-route button lists the three routes to pick from. */
    @Test
    public void theAudioRouteButtonListsTheRoutes() throws Exception {
        DesktopFragmented activity = dialer.dial("2066");
        AudioManager audio = activity.getSystemService(AudioManager.class);
        for (int type : new int[] {AudioDeviceInfo.TYPE_BUILTIN_SPEAKER, AudioDeviceInfo.TYPE_WIRED_HEADSET, AudioDeviceInfo.TYPE_BLUETOOTH_SCO}) {
            shadowOf(audio).addOutputDevice(AudioDeviceInfoBuilder.newBuilder().setType(type).build(), true);
        }
        DialerJobTest.idleUntil(() -> true);
        tap(activity.findViewById(R.id.incall_audio_route));
        DialerJobTest.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        RecyclerView routes = ShadowDialog.getLatestDialog().findViewById(R.id.routesList);
        DialerJobTest.idleUntil(() -> routes.getChildCount() == 3);
    }
}
