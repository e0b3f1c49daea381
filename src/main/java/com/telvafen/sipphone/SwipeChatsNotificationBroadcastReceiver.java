/*
 * Handles a broadcast that carries a chat id in the fragment of its data URI. It logs the id, then
 * either tells the NotificationCoordinator that the chat was dismissed or, when there is no usable
 * id, has it cancel stale notifications.
 */
package com.telvafen.sipphone;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import app.common.TextUtils2;
import app.core2.AppLog;
import app.core2.LogLevel;
import app.notification.NotificationCoordinator;

import javax.inject.Inject;

public final class SwipeChatsNotificationBroadcastReceiver extends Hilt_SwipeChatsNotificationBroadcastReceiver {

    @Inject public NotificationCoordinator notificationManager;

    public SwipeChatsNotificationBroadcastReceiver() { }

    @Override
    public final void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);

        Uri data = intent.getData();

        // Example: a fragment of 42 yields 42; with no data URI the fragment passed is null, and
        // -1 is the default supplied.
        int id = TextUtils2.parseIntOrDefault(-1, data != null ? data.getFragment() : null);

        // Two checks: the global level first, then the AppLog logger's own level if one is set;
        // without a logger, the message goes to the platform Log.
        if (AppLog.level.compareTo(LogLevel.Debug) <= 0) {
            Logger logger = AppLog.logger;
            if (logger != null) {
                if (logger.level.compareTo(LogLevel.Debug) <= 0) {
                    logger.sink.write(LogLevel.Debug, TAG, "Swiped chats notification, id = " + id);
                }
            } else {
                Log.println(Log.DEBUG, TAG, "Swiped chats notification, id = " + id);
            }
        }

        // Ids of 0 or below, including the -1 default, take the stale-cleanup path instead of
        // dismissing a single chat.
        if (id > 0) {
            notificationManager.onChatDismissed(id);
        } else {
            notificationManager.cancelStaleNotifications();
        }
    }

    public static final String TAG = "AcmePhone.".concat("SwipeChatsNotification");
}
