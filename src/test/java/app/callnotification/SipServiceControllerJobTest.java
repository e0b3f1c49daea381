/*
 * Switches registration on and then off through RegistrationEnabler, run by DeferredCompletable,
 * and watches the application's queue of started services for the matching start and stop intents
 * for SipService. Between the two, the test builds the service itself from the start intent and
 * checks its foreground notification: id 999999, an Exit action first and a content intent. The
 * stop intent then goes to that same service instance, which must stop itself. Both waits combine
 * real sleeps with main-looper idling, because the start is only sent after a delayed step runs on
 * the main looper.
 */
package app.callnotification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;
import android.os.Looper;

import app.core2.AppComponent;
import app.calls.RegistrationEnabler;
import app.dispatch2.DeferredCompletable;
import app.calls.TelephonyRegistrationManager;

import com.telvafen.sipphone.App;
import com.telvafen.sipphone.SipService;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** J3: with "keep active" on, the controller starts SipService in the foreground with its notification; off stops it. */
@RunWith(RobolectricTestRunner.class)
public class SipServiceControllerJobTest {
    @Test
    public void keepActiveStartsForegroundServiceWithNotification() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        AppComponent graph = (AppComponent) app.generatedComponent();
        // the desktop's "keep active" switch: ProfileSwitchMapper runs RegistrationEnabler
        TelephonyRegistrationManager registration = (TelephonyRegistrationManager) graph.telephonyRegistrationManagerProvider.get();
        new DeferredCompletable(1, new RegistrationEnabler(registration, true)).blockingAwait();
        Intent start = null;
        // Up to 100 rounds run here, each sleeping 20 ms of real time and advancing the main
        // looper by 100 ms. The 2 s delay is covered after about 20 rounds, and the whole loop
        // allows 10 s of looper time.
        for (int i = 0; i < 100 && start == null; i++) {
            Thread.sleep(20);
            // the first keep-alive notification comes after the controller's 2 s delay
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            start = shadowOf(app).getNextStartedService();
        }
        assertNotNull("SipService not started", start);
        assertEquals("start_call_service", start.getAction());
        // Robolectric only records a startService call and does not run the service, so the test
        // creates it with the start intent and runs the start command by hand.
        SipService service = Robolectric.buildService(SipService.class, start).create().startCommand(0, 1).get();
        ShadowLooper.idleMainLooper();
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertNotNull("no foreground notification", notification);
        assertEquals(999999, shadowOf(service).getLastForegroundNotificationId());
        // registration only: one "Exit" action, and a tap opens the app
        assertEquals("Exit", notification.actions[0].title.toString());
        assertNotNull(notification.contentIntent);

        // switching registration off stops the service again
        new DeferredCompletable(1, new RegistrationEnabler(registration, false)).blockingAwait();
        Intent stop = null;
        for (int i = 0; i < 100 && stop == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            stop = shadowOf(app).getNextStartedService();
        }
        assertNotNull("SipService not stopped", stop);
        assertEquals("stop_call_service", stop.getAction());
        // The stop intent goes to the instance that is already running, with start id 2 following
        // the first command's 1, as Android would deliver it.
        service.onStartCommand(stop, 0, 2);
        ShadowLooper.idleMainLooper();
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}
