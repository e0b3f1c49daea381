/*
 * Posts call notifications directly through the notification manager instead of a foreground
 * service, as its own log line says it does when background work is restricted.
 * showCallNotification builds each notification with CallsNotificationFactory and posts it under
 * the item's id. If a different id was posted before, it cancels that one, then stores the new id
 * in shownNotificationId. addNotificationIdExtra later hands that stored id to one intent and
 * forgets it, so both methods share that single field.
 */
package app.notification;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;

import app.core2.LogLevel;
import app.imaging.FeatureRegistry;
import app.work.CrashReporter;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.app.SipServiceController;
import com.telvafen.sipphone.notification.CallNotificationData;
import com.telvafen.util.asserts.Asserts;

import androidx.core.app.NotificationManagerCompat;

import le.Intrinsics;

public final class CallNotificationHandler implements CallNotificationCallback {
    public static final String TAG = "Dialer.CallNotificationHandler";
    public final Asserts asserts;
    public final Context context;
    public final FeatureRegistry featureRegistry;
    public final Logger logger;
    public final CallsNotificationFactory notificationFactory;
    public final NotificationManagerCompat notificationManager;
    public boolean restricted;
    /**
     * Id of the notification this handler last posted. 0 means none is stored, so 0 is read as
     * nothing to cancel or hand over.
     */
    public int shownNotificationId;

    public CallNotificationHandler(Context context, CallsNotificationFactory callsNotificationFactory, Logger logger, FeatureRegistry featureRegistry, Asserts asserts) {
        Intrinsics.checkNotNullParameter(callsNotificationFactory, "callsNotificationFactory");
        Intrinsics.checkNotNullParameter(logger, "log");
        Intrinsics.checkNotNullParameter(featureRegistry, "featureRegistry");
        Intrinsics.checkNotNullParameter(asserts, "asserts");
        this.context = context;
        this.notificationFactory = callsNotificationFactory;
        this.logger = logger;
        this.featureRegistry = featureRegistry;
        this.asserts = asserts;
        this.notificationManager = NotificationManagerCompat.from(context);
    }

    public final void addNotificationIdExtra(Intent intent) {
        if (this.shownNotificationId != 0) {
            // A message is emitted only when the logger's configured level is at or before the
            // message level in LogLevel order.
            if (this.logger.level.compareTo(LogLevel.Warning) <= 0) {
                this.logger.compositeSink.log(LogLevel.Warning, TAG, intent.getAction() + " - add assignment to remove the notification [" + this.shownNotificationId + "], we are not restricted anymore");
            }
            // The id is handed over only once. Clearing the field right after means the next
            // intent gets no id until another notification is shown.
            intent.putExtra("custom_notification_id", this.shownNotificationId);
            this.shownNotificationId = 0;
        }
    }

    @Override
    public final void showCallNotification(SipServiceController.NotificationItem notificationItem) {
        if (this.logger.level.compareTo(LogLevel.Warning) <= 0) {
            this.logger.compositeSink.log(LogLevel.Warning, TAG, "background work is restricted, set notification instead of service - item=" + notificationItem + ", shownNotificationId=" + this.shownNotificationId);
        }
        // A null item and an item without notification data are handled alike, by the cancel-all
        // branch.
        CallNotificationData callNotificationData = notificationItem != null ? notificationItem.getNotification() : null;
        if (callNotificationData != null) {
            CallsNotificationFactory callsNotificationFactory = this.notificationFactory;
            // No bitmap is passed, so these notifications carry no caller photo.
            Notification createNotification = callsNotificationFactory.createNotification(notificationItem.getNotification(), notificationItem.getAttention(), null, notificationItem.getMutedRingtone(), notificationItem.getSilentMode());
            CrashReporter.showNotification(this.notificationManager, notificationItem.getNotificationId(), createNotification, this.logger, TAG);
            int notificationId = notificationItem.getNotificationId();
            int i = this.shownNotificationId;
            // Example: shown id 5 and new item id 7, so 7 is posted first and then 5 is cancelled.
            // With shown id 0, or with the same id 7, nothing is cancelled.
            if (notificationId != i && i != 0) {
                this.notificationManager.cancel(i);
                if (this.logger.level.compareTo(LogLevel.Debug) <= 0) {
                    this.logger.compositeSink.log(LogLevel.Debug, TAG, "cancel [" + this.shownNotificationId + "]");
                }
            }
            this.shownNotificationId = notificationItem.getNotificationId();
            if (this.logger.level.compareTo(LogLevel.Debug) <= 0) {
                this.logger.compositeSink.log(LogLevel.Debug, TAG, "set shownNotificationId=" + this.shownNotificationId);
            }
        } else {
            this.shownNotificationId = 0;
            // Cancels every notification this app has shown through the manager, not only the one
            // stored here.
            this.notificationManager.cancelAll();
            if (this.logger.level.compareTo(LogLevel.Debug) <= 0) {
                this.logger.compositeSink.log(LogLevel.Debug, TAG, "cancel all");
            }
        }
    }
}
