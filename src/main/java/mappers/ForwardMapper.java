package mappers;

import com.telvafen.sipphone.chatlist.ChatSelectorFragment;
import com.telvafen.sipphone.chatlist.MessagesToForward;

import io.reactivex.rxjava3.functions.Function;

/**
 * The chat selector's item click (kind 11): forwards the messages to the one clicked item, then
 * opens that chat once the forward's result is in (app.tasks.Dispatcher kind 11 holds that work).
 */
public final class ForwardMapper implements Function {
    public final ChatSelectorFragment fragment;
    public final int kind;
    public final MessagesToForward messages;

    public ForwardMapper(ChatSelectorFragment fragment, int kind, MessagesToForward messages) {
        this.fragment = fragment;
        this.kind = kind;
        this.messages = messages;
    }

    @Override
    public Object apply(Object item) {
        return new app.tasks.Dispatcher(fragment, kind, messages).apply(item);
    }
}
