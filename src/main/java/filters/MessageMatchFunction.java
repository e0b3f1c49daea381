package filters;

import app.chat.ChatMessage2;

import com.telvafen.sipphone.chats.ChatFragment;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * For the chat's first info: the given messages that match, i.e. all of them with includeAll, else
 * the one at position (when not -1), else those whose text contains text (every one for "").
 */
public final class MessageMatchFunction implements Function {
    public final ChatFragment fragment;
    public final List messages;
    public final boolean includeAll;
    public final String text;
    public final int position;

    public MessageMatchFunction(ChatFragment fragment, List messages, boolean includeAll, String text, int position) {
        this.fragment = fragment;
        this.messages = messages;
        this.includeAll = includeAll;
        this.text = text;
        this.position = position;
    }

    @Override
    public final Object apply(Object chatInfo) {
        if (includeAll) {
            return messages;
        }
        ArrayList matches = new ArrayList();
        if (position != -1) {
            if (position >= 0 && position < messages.size()) {
                matches.add(messages.get(position));
            }
            return matches;
        }
        for (Object item : messages) {
            String messageText = ((ChatMessage2) item).text;
            if (messageText != null && messageText.contains(text)) {
                matches.add(item);
            }
        }
        return matches;
    }
}
