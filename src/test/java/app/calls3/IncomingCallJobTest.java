package app.calls3;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.call.CallContainer;
import app.call.PhoneCore;
import app.calls.CallAppState;
import app.core2.AppComponent;
import app.dispatch5.SettingsStore;
import app.telephony.TelephonyLifecycleJobTest;

import com.telvafen.sipphone.App;
import com.telvafen.sipphone.SipService;
import com.telvafen.sipphone.hms.R;
import com.telvafen.sipphone.incomingcalls.IncomingCallsActivity;
import com.telvafen.vce.BizInterface;
import com.telvafen.vce.CallState;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToneGenerator;
import org.robolectric.shadows.util.DataSource;

import pbx.PbxServer;

/** J5: an incoming call on the registered line rings, its notification opens the incoming-call screen, and Answer connects it. */
@RunWith(RobolectricTestRunner.class)
public class IncomingCallJobTest {
    private final PbxServer pbx = new PbxServer();
    private final App app = (App) RuntimeEnvironment.getApplication();
    private final AudioManager audio = app.getSystemService(AudioManager.class);
    private PhoneCore core;
    private ServiceController<SipService> service;
    private int starts;

    @After
    public void stop() {
        pbx.stop();
    }

    @Test
    public void anIncomingCallRingsAndIsAnswered() throws Exception {
        IncomingCallsActivity screen = ring("2077", "Dora Lind");
        TelephonyLifecycleJobTest.idleUntil(() -> "2077".contentEquals(((TextView) screen.findViewById(R.id.number)).getText()) && "Dora Lind".contentEquals(((TextView) screen.findViewById(R.id.extra)).getText()));
        com.telvafen.sipphone.contacts.ContactCardJobTest.tap(screen.findViewById(R.id.aux_answer_btn));
        CallContainer call = (CallContainer) core.callContainers.containers.values().iterator().next();
        // From the answer on, the call's notification in the shade reads "Connected" (not "Disconnected" while the answer goes through).
        List<CharSequence> texts = new ArrayList<>();
        TelephonyLifecycleJobTest.idleUntil(() -> {
            for (Notification shown; (shown = nextCallNotification()) != null; ) texts.add(shown.extras.getCharSequence(Notification.EXTRA_TEXT));
            return call.call.getState() == CallState.CONNECTED && audio.getMode() == AudioManager.MODE_IN_COMMUNICATION && !texts.isEmpty();
        });
        assertEquals(List.of("Connected - 2077"), texts.stream().map(String::valueOf).distinct().toList());
        // A second call while the user talks rings with the call-waiting tone, until the user declines it on its screen.
        com.telvafen.vce.Call second = BizInterface.incomingCall("2078", "Ed Moss");
        IncomingCallsActivity waiting = ringingScreen();
        TelephonyLifecycleJobTest.idleUntil(() -> ShadowToneGenerator.getPlayedTones().stream().anyMatch(tone -> tone.type() == ToneGenerator.TONE_SUP_CALL_WAITING));
        com.telvafen.sipphone.contacts.ContactCardJobTest.tap(waiting.findViewById(R.id.aux_drop_btn));
        CallAppState tweeter = (CallAppState) ((AppComponent) app.e()).callAppState.get();
        TelephonyLifecycleJobTest.idleUntil(() -> !tweeter.initialized && second.getState() == CallState.ENDED && call.call.getState() == CallState.CONNECTED);
    }

    @Test
    public void twoRingingCallsAreListedOnTheScreen() throws Exception {
        IncomingCallsActivity screen = ring("2077", "Dora Lind");
        BizInterface.incomingCall("2078", "Ed Moss");
        RecyclerView list = screen.findViewById(R.id.incoming_calls_list_view);
        TelephonyLifecycleJobTest.idleUntil(() -> list.getChildCount() == 2);
        // A tap on a row's decline icon ends that call; a tap on the divert icon of the one left diverts it.
        List<CallContainer> calls = new ArrayList<>((java.util.Collection) core.callContainers.containers.values());
        tap(list.getChildAt(0).findViewById(R.id.img_drop));
        TelephonyLifecycleJobTest.idleUntil(() -> calls.stream().filter(c -> c.call.getState() == CallState.ENDED).count() == 1);
        tap(screen.findViewById(R.id.aux_vmail_btn));
        TelephonyLifecycleJobTest.idleUntil(() -> calls.stream().allMatch(c -> c.call.getState() == CallState.ENDED));
    }

    /** A finger's tap on the view's middle, as the screen hands it down to the view under it. */
    private static void tap(android.view.View view) {
        org.junit.Assert.assertTrue(view.isShown() && view.isEnabled());
        int[] at = new int[2];
        view.getLocationInWindow(at);
        long now = android.os.SystemClock.uptimeMillis();
        for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            view.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, action, at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f, 0));
        }
    }

    /** Registers, lets the engine hand in a call, waits for the ringer and the ringing notification and opens its full-screen screen. */
    private IncomingCallsActivity ring(String number, String name) throws Exception {
        // The ringtone's media for the host's player, and the system's sticky ringer-mode broadcast the ringer state starts from.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse("android.resource://" + app.getPackageName() + "/raw/ringtone")), new ShadowMediaPlayer.MediaInfo(30000, 0));
        app.sendStickyBroadcast(new Intent(AudioManager.RINGER_MODE_CHANGED_ACTION).putExtra(AudioManager.EXTRA_RINGER_MODE, AudioManager.RINGER_MODE_NORMAL));
        core = TelephonyLifecycleJobTest.registerWithKeepActive(pbx);
        ((SettingsStore) ((AppComponent) app.e()).settingsStoreProvider.get()).putBoolean("settings.use_telecom_api", false).subscribe();
        BizInterface.incomingCall(number, name);
        IncomingCallsActivity screen = ringingScreen();
        TelephonyLifecycleJobTest.idleUntil(() -> audio.getMode() == AudioManager.MODE_RINGTONE);
        return screen;
    }

    /** Waits for the ringing call's notification and opens its full-screen screen. */
    private IncomingCallsActivity ringingScreen() throws Exception {
        // The call service comes to the front with the ringing call's notification.
        Notification ringing = null;
        for (int i = 0; i < 100 && ringing == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            ringing = nextCallNotification();
            ringing = ringing != null && ringing.fullScreenIntent != null ? ringing : null;
        }
        Intent intent = shadowOf(ringing.fullScreenIntent).getSavedIntent();
        return Robolectric.buildActivity(IncomingCallsActivity.class, intent).setup().get();
    }

    /** Hands the next start of the call service to the running service, as Android does; returns the call notification the user then sees in the shade, or null without a start. */
    private Notification nextCallNotification() {
        for (Intent start; (start = shadowOf(app).getNextStartedService()) != null; ) {
            if ("start_call_service".equals(start.getAction())) {
                service = service == null ? Robolectric.buildService(SipService.class, start).create() : service.withIntent(start);
                int id = shadowOf(service.startCommand(0, ++starts).get()).getLastForegroundNotificationId();
                return shadowOf(app.getSystemService(NotificationManager.class)).getNotification(id);
            }
        }
        return null;
    }
}
