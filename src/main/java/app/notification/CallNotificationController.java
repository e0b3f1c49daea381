/*
 * Holds the callback that receives call notification items, plus the latest item and a shown flag;
 * the constructor requires a non-null callback.
 */
package app.notification;

import com.telvafen.sipphone.app.SipServiceController;

import le.Intrinsics;

public final class CallNotificationController {
    public static final String TAG = "Dialer.".concat("CallNotificationController");
    public final CallNotificationCallback callback;
    public SipServiceController.NotificationItem notificationItem;
    public boolean shown;

    public CallNotificationController(CallNotificationCallback callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.callback = callback;
    }
}
