/*
 * Feeds one chat message and one missed call into the app's notification coordinator, then polls
 * until the notification manager reports three active notifications. It then fires each
 * notification's delete intent as a swipe would. Swiping the notification with id 17 must also
 * remove the one with id 10, and swiping id 3 must leave none active. The main looper is idled
 * after every broadcast so that the receiver runs before the next check.
 */
package com.telvafen.sipphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import app.core2.AppComponent;
import app.notification.ChatMessage2;
import app.notification.MissedCall;
import app.notification.NotificationCoordinator;

import java.time.ZonedDateTime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J10: swiping away a chat or missed-call notification reaches its receiver, which cancels it. */
@RunWith(RobolectricTestRunner.class)
public class SwipeNotificationsJobTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final NotificationManager manager = app.getSystemService(NotificationManager.class);

    @Test
    public void swipingChatAndMissedCallNotificationsCancelsThem() throws InterruptedException {
        NotificationCoordinator notifications = (NotificationCoordinator) ((AppComponent) d6.y_2.I(app)).appNotificationsProvider.get();
        notifications.stateSubject.onNext(new ChatMessage2(7, 42, "101", "Alice", "", "hi Sam", ""));
        notifications.missedCalls.onNext(new MissedCall("p1", "102", "Bob", "", ZonedDateTime.now()));
        // Notifications are posted asynchronously, so this polls up to 100 times, idling the
        // looper and sleeping 50 ms each time. That is at most about five seconds, and the loop
        // stops as soon as three are active.
        for (int i = 0; i < 100 && manager.getActiveNotifications().length < 3; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(3, manager.getActiveNotifications().length);

        // A single swipe here has to clear two notifications, so both ids are checked afterwards.
        swipe(17);
        assertNull(find(17));
        assertNull(find(10));
        swipe(3);
        assertEquals(0, manager.getActiveNotifications().length);
    }

    private void swipe(int id) {
        Notification shown = find(id);
        assertNotNull("notification " + id, shown);
        // The delete intent is a PendingIntent; its shadow exposes the wrapped Intent, which is
        // broadcast directly in place of a real swipe.
        app.sendBroadcast(shadowOf(shown.deleteIntent).getSavedIntent());
        // Without this idle, the receiver would not yet have run and cancelled anything when the
        // caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Notification find(int id) {
        // Returns null when no active notification has this id, which is what the absence checks
        // rely on.
        return shadowOf(manager).getNotification(id);
    }

    /**
     * Only assertEquals and assertNotNull are statically imported, so this local wrapper supplies
     * assertNull.
     */
    private static void assertNull(Object value) {
        org.junit.Assert.assertNull(value);
    }
}
