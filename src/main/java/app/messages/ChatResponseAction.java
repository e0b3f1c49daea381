package app.messages;

import app.chat.ChatDeleted;
import app.chat.ChatInfo;
import app.chat.ChatsService;
import app.chat.NewMessagesEvent;
import app.work.ChainedTask;

import com.telvafen.myphone.proto.ChatMessage;
import com.telvafen.myphone.proto.ResponseMyMessages;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * A server notice turned into the open chat's update (the task holds the chat service and the
 * chat): kind 11 the new messages of this chat, kind 12 the chat removed.
 */
public final class ChatResponseAction implements Callable {
    public final Object response;
    public final int kind;
    public final ChainedTask chat;

    public ChatResponseAction(Object response, int kind, ChainedTask chat) {
        this.response = response;
        this.kind = kind;
        this.chat = chat;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 11: {
                ChatInfo info = (ChatInfo) chat.state;
                ChatsService service = (ChatsService) chat.target;
                ArrayList messages = new ArrayList();
                for (Object item : ((ResponseMyMessages) response).getMessagesList()) {
                    ChatMessage message = (ChatMessage) item;
                    if (message.getIdConversation() == info.chatId) {
                        messages.add(service.toChatMessage(info, message));
                    }
                }
                return new NewMessagesEvent(messages);
            }
            default:
                return ChatDeleted.INSTANCE;
        }
    }
}
