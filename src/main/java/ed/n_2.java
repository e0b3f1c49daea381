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
 * Function lambdas over two captured values that the minifier merged; kind picks the lambda: 25
 * an image message from the record, its file and the loaded preview; 27 the messages of a
 * RequestGetMessages answer converted against the chat (none when the answer has no chat part).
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
            default:
                throw new AssertionError(kind);
        }
    }
}
