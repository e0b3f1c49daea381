/*
 * Builds the pieces of chat notifications. It looks up notifications already shown through the
 * system NotificationManager, makes the intents for swiping a chat notification away and for
 * opening a chat, and makes a reply action that takes text inline. The constructor resolves
 * NotificationManagerCompat and the platform NotificationManager from the same context. When the
 * platform manager is unavailable it logs an error and leaves that field null, and
 * findNotification and hasActiveNotification then answer null and false without querying.
 */
package app.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;

import app.core2.AppInfo;
import app.core2.LogLevel;

import com.telvafen.sipphone.DesktopFragmented;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.SwipeChatsNotificationBroadcastReceiver;
import com.telvafen.sipphone.hms.R;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.RemoteInput;

import java.util.ArrayList;
import java.util.HashSet;

import le.Intrinsics;

import androidx.core.content.ContextCompat;

public final class ChatNotifier {
    public static final String TAG = "SoftPhone.".concat("ChatsNotifications");
    public final Context context;
    public final NotificationChannels channels;
    public final AppInfo globalConstants;
    public final Logger log;
    /**
     * Can be null; both lookup methods check it before use.
     */
    public final NotificationManager notificationManager;
    public final NotificationManagerCompat compat;

    public ChatNotifier(
            final Context context,
            final NotificationChannels channels,
            final AppInfo globalConstants,
            final Logger log
    ) {
        Intrinsics.checkNotNullParameter(channels, "channels");
        Intrinsics.checkNotNullParameter(globalConstants, "globalConstants");
        Intrinsics.checkNotNullParameter(log, "log");

        this.context = context;
        this.channels = channels;
        this.globalConstants = globalConstants;
        this.log = log;
        this.compat = NotificationManagerCompat.from(context);
        Object object = ContextCompat.getSystemService(context, NotificationManager.class);
        if (object == null) if (log.level.compareTo(LogLevel.Error) <= 0) {
            log.compositeSink.write(
                    LogLevel.Error,
                    TAG,
                    "Cannot obtain notification manager"
            );
        }
        this.notificationManager = (NotificationManager) object;
    }

    /**
     * Returns the Notification of the first active entry whose id equals id. It returns null when
     * none matches, the manager is missing, or the system returns no array. Tags are not compared,
     * so entries with the same id but different tags are not told apart.
     */
    public final Notification findNotification(final int id) {
        final NotificationManager notificationManager = this.notificationManager;
        if (notificationManager == null) return null;
        StatusBarNotification[] statusBarNotifications = notificationManager.getActiveNotifications();
        if (statusBarNotifications == null) return null;
        StatusBarNotification notification = null;
        int i = 0;
        int length = statusBarNotifications.length;
        Object value;
        // The linear scan ends either on the first match, leaving it in value, or past the end
        // with value set to null. With ids [5, 10, 10] and id 10 it stops at index 1.
        while (true) {
            if (i >= length) {
                value = null;
                break;
            }
            value = statusBarNotifications[i];
            if (((StatusBarNotification) value).getId() == id) {
                break;
            }
            i++;
        }
        if (value != null) notification = (StatusBarNotification) value;
        return notification != null ? notification.getNotification() : null;
    }

    /**
     * Проверяет, показано ли сейчас уведомление с id 10
     */
    public final boolean hasActiveNotification() {
        final NotificationManager notificationManager = this.notificationManager;
        if (notificationManager == null) return false;
        StatusBarNotification[] statusBarNotifications = notificationManager.getActiveNotifications();
        if (statusBarNotifications == null) return false;
        boolean result = false;
        // Visits every entry without stopping early; the result is true if any active notification
        // has id 10, whatever its tag.
        for (StatusBarNotification notification : statusBarNotifications) {
            if (notification.getId() == 10) result = true;
        }
        return result;
    }


    /**
     * Builds the broadcast for a swiped chat notification, carrying the contact id in the data URI
     * myphone:chat#<id>; a null contactId becomes myphone:chat#-1. Intent matching compares the
     * data URI, so different ids keep PendingIntents built from these intents apart.
     */
    public final Intent swipeIntent(final Integer contactId) {
        return new Intent(
                "chat_action_swipe",
                Uri.fromParts(
                        "myphone",
                        "chat",
                        String.valueOf(contactId != null ? contactId : -1)
                ),
                this.context,
                SwipeChatsNotificationBroadcastReceiver.class
        );
    }


    /**
     * Opens DesktopFragmented with the action from globalConstants.chatAction and the same
     * myphone:chat#<contactId> URI as swipeIntent. Sender id and name ride as extras, which Intent
     * matching ignores, so only the URI separates PendingIntents for different chats.
     */
    public final Intent openChatIntent(
            final int contactId,
            final String senderId,
            final String contactName
    ) {
        return new Intent(
                (String) this.globalConstants.chatAction.getValue(),
                Uri.fromParts(
                        "myphone",
                        "chat",
                        String.valueOf(contactId)
                ),
                this.context,
                DesktopFragmented.class
        ).putExtra("com.telvafen.sipphone.notification.SENDER_ID", senderId)
                .putExtra("com.telvafen.sipphone.notification.NAME", contactName);
    }

    /**
     * Wraps intent in a Reply action whose RemoteInput stores the typed text under the key
     * reply_text, which the receiving side must read from the results bundle. Free-form input is
     * on with no fixed choices and system-generated replies are allowed.
     * setShowsUserInterface(false) marks that sending opens no screen.
     */
    public final NotificationCompat.Action replyAction(final PendingIntent intent) {
        final NotificationCompat.Action.Builder builder = new NotificationCompat.Action.Builder(
                android.R.drawable.sym_action_chat,
                this.context.getString(R.string.reply),
                intent
        );
        // 1 - семантическое действие "ответить"
        builder.setSemanticAction(1);

        HashSet input = new HashSet();
        Bundle options = new Bundle();
        String label = this.context.getString(R.string.reply);
        final RemoteInput myRemoteInput = new RemoteInput.Builder("reply_text").setLabel(label).setChoices((CharSequence[]) null).setAllowFreeFormInput(true).addExtras(options).build();

        builder.addRemoteInput(myRemoteInput);
        builder.setAllowGeneratedReplies(true);
        builder.setShowsUserInterface(false);

        return builder.build();
    }
}
