package ca;

import app.chat.ChatInfo;
import app.chat.ChatsService;
import app.chatlist.ChatStore;
import com.telvafen.myphone.IMyPhoneController;
import com.telvafen.myphone.proto.ChatMessage;
import com.telvafen.myphone.proto.ChatPartyInfo;
import com.telvafen.myphone.proto.GenericMessage;
import com.telvafen.myphone.proto.ResponseMyChatParties;
import com.telvafen.myphone.proto.ResponseMyMessages;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Supplier;

import java.util.ArrayList;
import java.util.List;

/**
 * Suppliers of several captured values the minifier merged; kind 2 (messages, store, chat service,
 * controller): new messages become the last message of their chats in the store; when a message
 * belongs to a chat the store does not hold, the first page of chats is asked for again and its
 * unknown chats go to the top. The result tells whether the store changed.
 */
public final class d_2 implements Supplier {
    public final Object messages;
    public final Object page;
    public final Object chatService;
    public final Object controller;
    public final int kind;

    public d_2(Object messages, Object page, Object chatService, Object controller, int kind) {
        this.messages = messages;
        this.page = page;
        this.chatService = chatService;
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object get() {
        ChatStore store = (ChatStore) page;
        ChatsService chats = (ChatsService) chatService;
        boolean changed = false;
        boolean unknown = false;
        for (Object item : ((ResponseMyMessages) messages).getMessagesList()) {
            ChatMessage message = (ChatMessage) item;
            int chatId = message.getIdConversation();
            if (store.containsChatId(chatId)) {
                changed |= store.updateChat(chatId, chat -> ((ChatInfo) chat).withLastMessage(chats.toChatMessage((ChatInfo) chat, message)));
            } else {
                unknown = true;
            }
        }
        if (!unknown) {
            return Single.just(changed);
        }
        boolean changedKnown = changed;
        return ((IMyPhoneController) controller).setConversationMuted(0, "", store.isArchived).flatMap(response -> {
            ResponseMyChatParties parties = ((GenericMessage) response).getMyChatParties();
            List<Single<Object>> resolved = new ArrayList<>();
            for (int i = 0; i < parties.getParticipantsCount(); i++) {
                ChatPartyInfo info = parties.getParticipants(i);
                resolved.add(chats.resolveParty(info).h(new ed.x_2(parties.getMessages(i), 24, chats)));
            }
            return com.bumptech.glide.d_2.S(resolved).map(list -> {
                int top = 0;
                for (Object item : list) {
                    ChatInfo chat = (ChatInfo) item;
                    if (!store.containsChatId(chat.chatId)) {
                        store.chats.add(top++, chat);
                    }
                }
                return changedKnown || top > 0;
            });
        });
    }
}
