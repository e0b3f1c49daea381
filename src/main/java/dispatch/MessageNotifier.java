/*
 * Runs as a Function over the active profile, an Optional. It looks up the chat's shown
 * notification, appends the sent text to its messaging style, and posts the rebuilt notification
 * under the same id. It always returns a completed Completable.
 */
package dispatch;

import android.app.Notification;

import androidx.core.app.NotificationCompat;
import androidx.core.app.Person;

import app.core2.Profile;
import app.notification.ChatNotifier;
import app.notification.NotificationCoordinator;

import java.util.Optional;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Function;

/**
 * After a reply sent from a chat notification, adds the reply to that notification, signed with
 * the active profile's name, and re-posts it quietly. A notification no longer shown stays gone.
 */
public final class MessageNotifier implements Function {
    public final int chatId;
    public final String text;
    public final NotificationCoordinator notificationManager;

    public MessageNotifier(int chatId, String text, NotificationCoordinator notificationManager) {
        this.chatId = chatId;
        this.text = text;
        this.notificationManager = notificationManager;
    }

    @Override
    public Object apply(Object obj) {
        Optional profile = (Optional) obj;
        ChatNotifier notifier = this.notificationManager.chatsNotifications;
        // Chat notifications are found at chatId + 10, so chat 5 is looked up and re-posted as
        // notification 15.
        int id = this.chatId + 10;
        Notification shown = notifier.findNotification(id);
        // A notification without a messaging style yields null here, so, like a missing
        // notification, it is left untouched and nothing is posted.
        NotificationCompat.MessagingStyle style = shown != null ? NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(shown) : null;
        if (style != null) {
            // With no active profile, the message is added with a null sender instead of a named
            // Person.
            Person me = profile.isPresent() ? new Person.Builder().setName(((Profile) profile.get()).getProfileName()).build() : null;
            style.addMessage(new NotificationCompat.MessagingStyle.Message(this.text, System.currentTimeMillis(), me));
            // setOnlyAlertOnce keeps the updated notification from sounding or vibrating again.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(notifier.context, shown).setStyle(style).setOnlyAlertOnce(true);
            notifier.compat.notify(id, builder.build());
        }
        return Completable.complete();
    }
}
