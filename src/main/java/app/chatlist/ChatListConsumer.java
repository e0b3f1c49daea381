/*
 * Rx consumer that applies each value from a stream to one ChatStore's chats list; kind chooses
 * how the value is read. Kind 0 takes a list of ChatInfo, kind 1 takes a Boolean, and any other
 * kind takes a single ChatInfo. A value of the wrong type fails the cast.
 */
package app.chatlist;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import app.chat.ChatInfo;
import le.Intrinsics;
import io.reactivex.rxjava3.functions.Consumer;

public final class ChatListConsumer implements Consumer {

    // 0: merges a list of chats, 1: re-sorts on true, otherwise adds a chat on top
    public final int kind;
    public final ChatStore store;

    public ChatListConsumer(ChatStore chatStore, int kind) {
        this.kind = kind;
        this.store = chatStore;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                List chats = (List) obj;
                Intrinsics.checkNotNullParameter(chats, "chats");
                ArrayList storeChats = this.store.chats;
                // Each incoming chat first removes stored chats with the same chatId through a
                // kind-0 ChatPredicate, so the addAll that follows replaces those entries instead
                // of duplicating them.
                for (ChatInfo chat : (Iterable<? extends ChatInfo>) chats) {
                    storeChats = this.store.chats;
                    ChatPredicate chatPredicate = new ChatPredicate(chat, 0);
                    storeChats.removeIf(new FunctionAdapter(chatPredicate, 2));
                }
                storeChats.addAll((Collection) chats);
                yd.r_2.N(storeChats);
                break;
            case 1:
                if (((Boolean) obj).booleanValue()) {
                    yd.r_2.N(this.store.chats);
                }
                break;
            default:
                ChatInfo it = (ChatInfo) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // Unlike kind 0, this does not first remove an existing chat with the same chatId.
                this.store.chats.add(0, it);
                break;
        }
    }
}
