/*
 * Kind picks both the cast of message and the change made. The result is whatever store.updateChat
 * or chats.removeIf returns for that change.
 */
package app.common;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.chat.ChatFunctions;
import app.chat.ChatInfo;
import app.chat.ChatMessage2;
import app.chat.ReceptionInfo;
import app.chatlist.ChatStore;

import com.telvafen.myphone.proto.AnonymousSessionClosed;
import com.telvafen.myphone.proto.ChatRecipientRef;
import com.telvafen.myphone.proto.NotificationChatMessageStatus;
import com.telvafen.myphone.proto.NotificationConversationRemoved;

/**
 * Applies one server notification to the chat list store and tells whether the list changed:
 * kind 4 a message status (the last message's reception list), 5 a removed conversation, 6 a
 * closed web-visitor session (the live chat counts as handled).
 */
public final class ChatUpdateTask implements Callable {
    public final ChatStore store;
    public final int kind;
    public final Object message;

    public ChatUpdateTask(ChatStore store, int kind, Object message) {
        this.store = store;
        this.kind = kind;
        this.message = message;
    }

    @Override
    public final Object call() {
        // Any kind other than 4 or 5 falls to default and casts message to AnonymousSessionClosed,
        // so a mismatched kind fails with ClassCastException.
        switch (kind) {
            case 4: {
                NotificationChatMessageStatus status = (NotificationChatMessageStatus) message;
                ChatRecipientRef ref = status.getRecipientStatus();
                // The new reception entry is built once, before the chat lookup, from the
                // recipient the notification names.
                ReceptionInfo reception = new ReceptionInfo(ref.getRecipientId(), ChatFunctions.deliveryStatusOf(ref));
                return store.updateChat(status.getId(), chat -> {
                    ChatMessage2 last = ((ChatInfo) chat).lastMessage;
                    // The change applies only when the chat has a last message whose id is in the
                    // notification's id list; otherwise the lambda yields null.
                    if (last == null || !status.getIdMessageList().contains(last.messageId)) {
                        return null;
                    }
                    ArrayList receptions = new ArrayList();
                    // Rebuilds the reception list without the notified recipient's old entry and
                    // appends the new one, so each recipient keeps one entry. For example, [A, B]
                    // with a status for A becomes [B, A'].
                    for (Object info : (List) last.receptionStatus) {
                        if (((ReceptionInfo) info).recipientId != reception.recipientId) {
                            receptions.add(info);
                        }
                    }
                    receptions.add(reception);
                    // Every field but the reception list is kept.
                    ChatMessage2 updated = ChatMessage2.copyWith(last, null, null, receptions, false, null, null, 64 | 128 | 512 | 2048 | 4096 | 16384);
                    return ((ChatInfo) chat).withLastMessage(updated);
                });
            }
            case 5: {
                int chatId = ((NotificationConversationRemoved) message).getIdConversation();
                // removeIf returns whether any chat with that id was removed, and that boolean
                // becomes the call's result.
                return store.chats.removeIf(chat -> ((ChatInfo) chat).chatId == chatId);
            }
            default: {
                int chatId = ((AnonymousSessionClosed) message).getIdConversation();
                // Everything but isHandled is kept.
                return store.updateChat(chatId, chat -> ChatInfo.copy$default((ChatInfo) chat, null, true, 0, null, 2 | 128 | 512 | 4096 | 8192));
            }
        }
    }
}
