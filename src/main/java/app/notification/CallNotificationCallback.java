package app.notification;

import com.telvafen.sipphone.app.SipServiceController;

/** Shows the call notification itself when no service may carry it; null removes it. */
public interface CallNotificationCallback {
    void showCallNotification(SipServiceController.NotificationItem notificationItem);
}
