/*
 * Dials a call through the DialerJobTest helper and plays the system's part in starting the
 * foreground service, so that the ongoing-call notification exists. It then checks that a drop
 * broadcast naming another call id leaves the call connected, while the notification's first
 * action ends it. The helper holds the core and the server for the call and is stopped after each
 * test.
 */
package com.telvafen.telephony;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;
import android.os.Looper;

import app.call.CallContainer;

import com.telvafen.sipphone.SipService;
import com.telvafen.sipphone.dialer.DialerJobTest;
import com.telvafen.vce.Call;
import com.telvafen.vce.CallState;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J6: "Hang up" on the ongoing-call notification drops the call through EventsReceiver. */
@RunWith(RobolectricTestRunner.class)
public class EventsReceiverJobTest {
    private final DialerJobTest dialer = new DialerJobTest();

    @After
    public void stop() {
        dialer.stop();
    }

    @Test
    public void hangUpFromTheCallNotificationDropsTheCall() throws Exception {
        dialer.dial("102");
        // After a single dial the test reads the call held by the first container.
        Call call = ((CallContainer) dialer.core.callContainers.containers.values().iterator().next()).call;
        // Android runs the foreground service's start for each notification update the app asks for
        SipService service = null;
        // Twenty rounds of 100 ms give the app about two seconds of main-looper time to ask for
        // service starts, and each round drains every start queued so far.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            for (Intent start; (start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
                if (start.getAction() == null) continue; // TcService binding to it, not a start
                // The service is built once, from the first real start, and then reused, so every
                // later update lands on the same instance whose last foreground notification is
                // read below.
                if (service == null) service = Robolectric.buildService(SipService.class, start).create().get();
                // The round number is passed as the start id.
                service.onStartCommand(start, 0, i);
            }
        }
        // a drop for another call id leaves this call alone
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(RuntimeEnvironment.getApplication(), EventsReceiver.class)
                .setAction("DROP_CALL_ACTION").putExtra("com.telvafen.sipphone.EXTRA_CALL_ID", "another-call"));
        // Four seconds of main-looper time let the mismatched drop be handled before the state is
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(CallState.CONNECTED, call.getState());
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertNotNull(notification);
        // The hang-up action is expected first in the notification's actions, and sending its
        // PendingIntent stands for the user's tap.
        Notification.Action hangUp = notification.actions[0];
        assertEquals("Hang Up", hangUp.title.toString());
        hangUp.actionIntent.send();
        // The call ends asynchronously, so the test polls for ENDED instead of asserting once.
        DialerJobTest.idleUntil(() -> call.getState() == CallState.ENDED);
    }
}
