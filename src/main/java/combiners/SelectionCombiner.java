package combiners;

import app.chat.ChatPresenter3;
import app.chat.ForwardMessages;
import app.chat.ForwardMessagesToExt;
import app.chatlist.ChatItem;
import app.chatlist.RecipientItem;

import com.telvafen.sipphone.chatlist.ChatSelectorFragment;
import com.telvafen.sipphone.chatlist.MessagesToForward;

import io.reactivex.rxjava3.functions.BiFunction;

import java.util.LinkedHashSet;

import kotlin.Unit;

/**
 * The chat selector's forward button (kind 15): each click forwards the messages to the selected
 * items, chats by conversation id and extensions by party.
 */
public final class SelectionCombiner implements BiFunction {
    public final ChatSelectorFragment fragment;
    public final int kind;
    public final MessagesToForward messages;

    public SelectionCombiner(ChatSelectorFragment fragment, int kind, MessagesToForward messages) {
        this.fragment = fragment;
        this.kind = kind;
        this.messages = messages;
    }

    @Override
    public Object apply(Object click, Object selected) {
        forward(fragment, messages, (Iterable) selected);
        return Unit.INSTANCE;
    }

    /** One request for the chats and one for the extensions among the items; none when a group is empty. */
    public static void forward(ChatSelectorFragment fragment, MessagesToForward messages, Iterable items) {
        LinkedHashSet chats = new LinkedHashSet();
        LinkedHashSet parties = new LinkedHashSet();
        for (Object item : items) {
            if (item instanceof ChatItem) {
                chats.add(((ChatItem) item).conversationId);
            } else if (item instanceof RecipientItem) {
                parties.add(((RecipientItem) item).party);
            }
        }
        ChatPresenter3 presenter = (ChatPresenter3) fragment.forwardViewModel.getValue();
        if (!chats.isEmpty()) {
            presenter.forwardToChatRequests.onNext(new ForwardMessages(chats, messages.getMsgIds()));
        }
        if (!parties.isEmpty()) {
            presenter.forwardToExtensionRequests.onNext(new ForwardMessagesToExt(parties, messages.getMsgIds()));
        }
    }
}
