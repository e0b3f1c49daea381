package ed;

import app.chat.ChatInfo;
import app.chat.ChatsService;
import app.chat.FileInfo;
import app.chat.ImageInfo;
import app.chat.ImageMessage;
import app.chat.MessageInfo;

import com.telvafen.myphone.proto.ChatMessage;
import com.telvafen.myphone.proto.GenericMessage;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * Function lambdas over two captured values that the minifier merged; kind picks the lambda: 15
 * the chat of a newly seen conversation (party info) with its new message as last message; 25
 * an image message from the record, its file and the loaded preview; 27 the messages of a
 * RequestGetMessages answer converted against the chat (none when the answer has no chat part);
 * 29 the local file of a chat download (DownloadParams) under the given profile key.
 */
public final class n_2 implements Function {
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final int kind;

    public n_2(Object first, Object second, boolean flag, int kind) {
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 15: {
                // A conversation the chat list did not hold yet, fetched for a new message: the
                // chat built from its party info, with that message as its last one.
                ChatsService service = (ChatsService) first;
                ChatMessage message = (ChatMessage) second;
                return service.toChatObservable((com.telvafen.myphone.proto.ChatPartyInfo) ((java.util.Optional) value).get())
                        .map(chat -> {
                            ChatInfo updated = ((ChatInfo) chat).withLastMessage(service.toChatMessage((ChatInfo) chat, message));
                            return updated != null ? updated : chat;
                        })
                        .toMaybe();
            }
            case 25:
                return new ImageMessage((MessageInfo) first, (FileInfo) second, (ImageInfo) value);
            case 27: {
                GenericMessage response = (GenericMessage) value;
                List items = kotlin.collections.EmptyList.INSTANCE;
                if (response.hasChatResponse()) {
                    List messages = response.getChatResponse().getMessagesList();
                    ArrayList converted = new ArrayList(messages.size());
                    for (Object message : messages) {
                        converted.add(((ChatsService) first).toChatMessage((ChatInfo) second, (ChatMessage) message));
                    }
                    items = converted;
                }
                return items;
            }
            case 29: {
                // The local file of a chat download: the active profile's chats folder, the
                // conversation's subfolder, the message id with the file's extension.
                app.chat2.DownloadParams params = (app.chat2.DownloadParams) second;
                return new app.chat.ChatFileCallable((ChatsService) first, (String) value, params.conversationId, params.downloadId, params.fileName).call();
            }
            default:
                throw new AssertionError(kind);
        }
    }
}
