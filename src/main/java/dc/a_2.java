package dc;

import app.chatlist.ChatStore;
import com.telvafen.myphone.proto.GenericMessage;
import io.reactivex.rxjava3.functions.Action;

/**
 * Actions of two captured values the minifier merged; kind 14: once a chat list page (a
 * GenericMessage with the chat parties) is merged, the store counts as fully loaded when the page
 * held fewer parties than a page asks for (25).
 */
public final class a_2 implements Action {
    public final Object first;
    public final int kind;
    public final Object second;

    public a_2(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public void run() {
        ((ChatStore) first).hasUnread = ((GenericMessage) second).getMyChatParties().getParticipantsCount() < 25;
    }
}
