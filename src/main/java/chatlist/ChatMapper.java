package chatlist;

import app.chat.ChatInfo;
import app.chat.ChatTypingEvent;
import app.myphone.ChatRecipientModel;

import io.reactivex.rxjava3.functions.Function;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

/**
 * Kind 0: the typing events of all chats (chat id to the participants typing, ChatRxFunctions 25)
 * as this chat's row status: the names of its participants typing now, or empty.
 */
public final class ChatMapper implements Function {
    public final ChatInfo chat;
    public final int kind;

    public ChatMapper(ChatInfo chat, int kind) {
        this.chat = chat;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        List events = (List) ((Map) obj).get(chat.chatId);
        if (events == null || events.isEmpty()) {
            return Optional.empty();
        }
        Set names = new LinkedHashSet();
        for (Object event : events) {
            for (Object item : (List) chat.participants) {
                ChatRecipientModel participant = (ChatRecipientModel) item;
                if (participant.id == ((ChatTypingEvent) event).recipientId) {
                    names.add(participant.displayName.length() > 0 ? participant.displayName : participant.contact.getDisplayName());
                }
            }
        }
        if (names.isEmpty()) {
            return Optional.empty();
        }
        return Optional.of(String.join(", ", names) + " typing...");
    }
}
