package com.telvafen.sipphone.dialer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.call.CallContainer;

import com.telvafen.sipphone.DesktopFragmented;
import com.telvafen.sipphone.hms.R;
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
        activity.findViewById(R.id.incall_hold).performClick();
        DialerJobTest.idleUntil(() -> container.call.getState() == CallState.HOLD);
        activity.findViewById(R.id.incall_hold).performClick();
        DialerJobTest.idleUntil(() -> container.call.getState() == CallState.CONNECTED);
        activity.findViewById(R.id.incall_mute).performClick();
        DialerJobTest.idleUntil(() -> container.call.isMicrophoneMuted());

        AudioManager audio = activity.getSystemService(AudioManager.class);
        for (int type : new int[] {AudioDeviceInfo.TYPE_BUILTIN_EARPIECE, AudioDeviceInfo.TYPE_BUILTIN_SPEAKER}) {
            shadowOf(audio).addOutputDevice(AudioDeviceInfoBuilder.newBuilder().setType(type).build(), true);
        }
        DialerJobTest.idleUntil(() -> true);
        activity.findViewById(R.id.incall_audio_route).performClick();
        DialerJobTest.idleUntil(audio::isSpeakerphoneOn);

        activity.findViewById(R.id.incall_keypad).performClick();
        View keypad = activity.findViewById(R.id.keypad);
        DialerJobTest.idleUntil(keypad::isShown);
        keypad.findViewById(R.id.d_5).performClick();
        DialerJobTest.idleUntil(() -> container.call.sentDtmf.size() == 1);

        activity.findViewById(R.id.incall_extra_actions).performClick();
        DialerJobTest.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.incall_blind_transfer).performClick();
        DialerJobTest.idleUntil(() -> true);
        keypad.findViewById(R.id.aux_right).performClick();
        for (int id : new int[] {R.id.d_1, R.id.d_0, R.id.d_3}) keypad.findViewById(id).performClick();
        keypad.findViewById(R.id.aux_middle).performClick();
        DialerJobTest.idleUntil(() -> container.call.getState() == CallState.ENDED);
        assertEquals("103", container.call.transferredTo);
    }

    /** Add call: during a call the new-call button holds it and the keypad places a second call to a phonebook contact, both listed, its row named by the contact. */
    @Test
    public void addCallPlacesASecondCall() throws Exception {
        DesktopFragmented activity = dialer.dial("2064");
        CallContainer first = (CallContainer) dialer.core.callContainers.containers.values().iterator().next();
        activity.findViewById(R.id.incall_newcall).performClick();
        DialerJobTest.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        DialerJobTest.idleUntil(() -> true);
        // The keypad takes its call button a moment after it opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        View keypad = activity.findViewById(R.id.keypad);
        // +15550199002, the phonebook's Lee Chen ('+' is a long press on 0).
        keypad.findViewById(R.id.d_0).performLongClick();
        for (char c : "15550199002".toCharArray()) keypad.findViewById(new int[] {R.id.d_0, R.id.d_1, R.id.d_2, R.id.d_3, R.id.d_4, R.id.d_5, R.id.d_6, R.id.d_7, R.id.d_8, R.id.d_9}[c - '0']).performClick();
        keypad.findViewById(R.id.aux_middle).performClick();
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
        activity.findViewById(R.id.incall_extra_actions).performClick();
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
        activity.findViewById(R.id.incall_extra_actions).performClick();
        DialerJobTest.idleUntil(() -> activity.getString(R.string.error).equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals(CallState.HOLD, calls[0].call.getState());
        assertEquals(0, dialer.pbx.data.transfers.size());
        assertEquals(1, dialer.pbx.data.connections.size());
    }

    /** Transfer, consult 2063 on the keypad, until the button turns Join: the original call and the consult call. */
    private CallContainer[] consult(DesktopFragmented activity) throws Exception {
        CallContainer original = (CallContainer) dialer.core.callContainers.containers.values().iterator().next();
        activity.findViewById(R.id.incall_extra_actions).performClick();
        DialerJobTest.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.incall_att_transfer).performClick();
        DialerJobTest.idleUntil(() -> true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        View keypad = activity.findViewById(R.id.keypad);
        for (int id : new int[] {R.id.d_2, R.id.d_0, R.id.d_6, R.id.d_3}) keypad.findViewById(id).performClick();
        keypad.findViewById(R.id.aux_middle).performClick();
        DialerJobTest.idleUntil(() -> dialer.telecom.getAllOutgoingCalls().size() == 2);
        dialer.telecom.allowOutgoingCall(dialer.telecom.getLastOutgoingCall());
        DialerJobTest.idleUntil(() -> dialer.core.callContainers.containers.size() == 2 && original.call.getState() == CallState.HOLD);
        CallContainer consult = (CallContainer) dialer.core.callContainers.containers.values().stream().filter(c -> c != original).findFirst().get();
        android.widget.TextView join = activity.findViewById(R.id.incall_extra_actions).findViewById(R.id.incallbuttonview_label);
        DialerJobTest.idleUntil(() -> activity.getString(R.string.join).contentEquals(join.getText()));
        return new CallContainer[] {original, consult};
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
        activity.findViewById(R.id.incall_audio_route).performClick();
        DialerJobTest.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        RecyclerView routes = ShadowDialog.getLatestDialog().findViewById(R.id.routesList);
        DialerJobTest.idleUntil(() -> routes.getChildCount() == 3);
    }
}
