package mappers;

import com.telvafen.sipphone.chatlist.ChatSelectorFragment;
import com.telvafen.sipphone.chatlist.MessagesToForward;

import combiners.SelectionCombiner;

import io.reactivex.rxjava3.functions.Function;

import java.util.Collections;

import kotlin.Unit;

/** The chat selector's item click (kind 11): forwards the messages to the one clicked item. */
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
        SelectionCombiner.forward(fragment, messages, Collections.singletonList(item));
        return Unit.INSTANCE;
    }
}
