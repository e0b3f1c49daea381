package app.chatlist;

import app.chat.ChatInfo;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

/**
 * Chat list page steps (kind 0: the chats of a loaded page go into the store, each in place of the
 * held chat with its id, or after the held ones when new).
 */
public final class ChatPageFunction implements Consumer {
    public final ChatStore page;
    public final int kind;

    public ChatPageFunction(ChatStore page, int kind) {
        this.page = page;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        for (Object item : (List) value) {
            ChatInfo chat = (ChatInfo) item;
            if (!page.updateChat(chat.chatId, held -> chat) && !page.containsChatId(chat.chatId)) {
                page.chats.add(chat);
            }
        }
    }
}
