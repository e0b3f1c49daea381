/*
 * One-argument function over a stored ChatInfo, which it compares against or merges with the chat
 * it was built with. Kinds 0 and 1 answer whether the argument has the same chatId. Any other kind
 * produces a copy of the held chat that keeps the argument's lastMessage.
 */
package app.chatlist;

import app.chat.ChatInfo;
import kotlin.jvm.functions.Function1;
import le.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChatPredicate extends Lambda implements Function1 {

    // 0 and 1: matches chats with the same id; otherwise merges the chat into an old one
    public final int kind;

    public final ChatInfo chat;

    public ChatPredicate(ChatInfo chat, int kind) {
        super(1);
        this.kind = kind;
        this.chat = chat;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ChatInfo oldChat0 = (ChatInfo) obj;
                Intrinsics.checkNotNullParameter(oldChat0, "oldChat");
                return Boolean.valueOf(oldChat0.chatId == this.chat.chatId);
            case 1:
                ChatInfo it = (ChatInfo) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                return Boolean.valueOf(it.chatId == this.chat.chatId);
            default:
                ChatInfo oldChat = (ChatInfo) obj;
                Intrinsics.checkNotNullParameter(oldChat, "oldChat");
                ChatInfo updatedChatInfo = this.chat;
                Intrinsics.checkNotNullParameter(updatedChatInfo, "updatedChatInfo");
                ChatInfo updatedChat = ChatInfo.copy$default(updatedChatInfo, null, false, 0, oldChat.lastMessage, 8191);
                // Returning null when the merge changes nothing makes ChatStore.updateChat return
                // false without touching the list further.
                if (updatedChat.equals(oldChat)) {
                    return null;
                }
                return updatedChat;
        }
    }
}
