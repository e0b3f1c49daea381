/*
 * Builds and posts the notification for one chat message once the zipped inputs arrive, appending
 * it to any messages the chat's notification already shows. The per-chat notification carries
 * open, swipe, reply and mark-read intents. Each call then reposts the silent group summary so the
 * chats stay bundled. The coordinator supplies the ChatNotifier, whose context, channels and
 * compat manager are used throughout; the result is Unit, since only the posting matters.
 */
package app.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.core.app.NotificationCompat;
import androidx.core.app.Person;
import androidx.core.graphics.drawable.IconCompat;

import com.telvafen.sipphone.ChatFastReplyReceiver;
import com.telvafen.sipphone.hms.R;

import java.util.Optional;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Unit;

/**
 * Posts the notification of one chat message from (silent, sender photo, preview) as zipped by
 * ChatNotificationPipeline. A chat has id conversationId + 10; id 10 is the group summary.
 */
public final class ChatMessageFunction implements Function {
    public static final String GROUP = "chats";
    public final NotificationCoordinator coordinator;
    public final ChatMessage2 message;
    public final int kind;

    public ChatMessageFunction(NotificationCoordinator coordinator, ChatMessage2 message, int kind) {
        this.coordinator = coordinator;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public Object apply(Object obj) {
        // The zip delivers values in a fixed order: silent flag, optional sender photo, optional
        // image preview.
        Object[] values = (Object[]) obj;
        boolean silent = (Boolean) values[0];
        Optional photo = (Optional) values[1];
        Optional preview = (Optional) values[2];
        ChatNotifier notifier = this.coordinator.chatsNotifications;
        Context context = notifier.context;
        ChatMessage2 message = this.message;
        int id = message.conversationId + 10;

        // The sender's key is senderId, so two senders with the same name stay distinct persons.
        Person.Builder sender = new Person.Builder().setName(message.senderName).setKey(message.senderId);
        if (photo.isPresent()) {
            sender.setIcon(IconCompat.createWithBitmap((Bitmap) photo.get()));
        }
        // Messages still shown for this chat stay; the new one is added below them.
        Notification shown = notifier.findNotification(id);
        // extractMessagingStyleFromNotification gives null for a notification without a messaging
        // style. Either null leads to a fresh style whose user is the localized "you" name.
        NotificationCompat.MessagingStyle style = shown != null ? NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(shown) : null;
        if (style == null) {
            style = new NotificationCompat.MessagingStyle(new Person.Builder().setName(context.getString(R.string.chat_reply_you)).build());
        }
        // Stamped with the posting time, not the message's own time.
        NotificationCompat.MessagingStyle.Message line = new NotificationCompat.MessagingStyle.Message(message.text, System.currentTimeMillis(), sender.build());
        if (preview.isPresent()) {
            // The preview Uri is attached as image data so the style can show the picture inline.
            line.setData("image/", (Uri) preview.get());
        }
        style.addMessage(line);

        // The silent flag only chooses the channel: SILENT_MODE instead of CHAT.
        NotificationCompat.Builder builder = notifier.channels.getChannel(silent ? EndpointState.SILENT_MODE : EndpointState.CHAT);
        // All pending intents use the chat's id as request code, so each chat keeps its own
        // intents while FLAG_UPDATE_CURRENT refreshes their extras on a repeat message.
        builder.setSmallIcon(R.drawable.ic_chat_white)
                .setStyle(style)
                .setCategory(NotificationCompat.CATEGORY_MESSAGE)
                .setGroup(GROUP)
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, id, notifier.openChatIntent(message.conversationId, message.senderId, message.senderName), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
                .setDeleteIntent(PendingIntent.getBroadcast(context, id, notifier.swipeIntent(message.conversationId), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
                // The reply intent stays mutable: the system adds the typed text to it.
                .addAction(notifier.replyAction(PendingIntent.getBroadcast(context, id, actionIntent(context, "chat_action_reply", message), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE)))
                .addAction(new NotificationCompat.Action.Builder(R.drawable.ic_read, context.getString(R.string.mark_read),
                        PendingIntent.getBroadcast(context, id, actionIntent(context, "chat_action_mark_read", message), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
                        .setSemanticAction(NotificationCompat.Action.SEMANTIC_ACTION_MARK_AS_READ)
                        .setShowsUserInterface(false)
                        .build());
        // Uses the same id as the earlier post, so the chat's notification is replaced with the
        // grown style.
        notifier.compat.notify(id, builder.build());

        // The summary is reposted silently on every message, so it adds no sound of its own; its
        // delete intent passes no conversation.
        NotificationCompat.Builder summary = notifier.channels.getChannel(EndpointState.CHAT);
        summary.setSmallIcon(R.drawable.ic_chat_white)
                .setGroup(GROUP)
                .setGroupSummary(true)
                .setSilent(true)
                .setAutoCancel(true)
                .setDeleteIntent(PendingIntent.getBroadcast(context, 10, notifier.swipeIntent(null), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        notifier.compat.notify(10, summary.build());
        return Unit.INSTANCE;
    }

    /** ChatFastReplyReceiver reads the chat id from the last path segment and the message id from the fragment. */
    public static Intent actionIntent(Context context, String action, ChatMessage2 message) {
        Uri data = Uri.parse("myphone://chat/" + message.conversationId + "#" + message.messageId);
        // Explicit component, so only ChatFastReplyReceiver gets the broadcast.
        return new Intent(action, data, context, ChatFastReplyReceiver.class);
    }
}
