package app.imaging;

import app.chat.ChatInitialize;
import app.chat.ChatMessage2;
import app.chat.ExpectedPosition;
import app.chat.History;
import app.chat.ListHintDefaults;
import app.chat.MessageListPresenter;
import app.chat.RestoreScrollingPosition;
import app.chat.ScrollDownOrUpdateHint;
import app.chat.Tail;
import app.chat.UpdatePrefetched;
import app.chat.ChatMessageQueue;

import java.util.concurrent.Callable;

/**
 * Applies one loaded page to the presenter's message queue and gives the list hint; kind 7 a tail
 * (newest messages), 8 older history, 9 the prefetched (pending) messages, 10 the first load.
 */
public final class MessageCallback implements Callable {
    public final Object first;
    public final int kind;
    public final Object second;

    public MessageCallback(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public Object call() {
        if (kind == 9) {
            UpdatePrefetched update = (UpdatePrefetched) first;
            ChatMessageQueue queue = ((MessageListPresenter) second).messagesState;
            queue.pendingById.clear();
            for (Object message : update.prefetched) {
                queue.pendingById.put(((ChatMessage2) message).messageId, message);
            }
            return ListHintDefaults.NO_CHANGE;
        }
        ChatMessageQueue queue = ((MessageListPresenter) first).messagesState;
        int sizeBefore = queue.messages.size();
        switch (kind) {
            case 7: {
                Tail tail = (Tail) second;
                for (Object message : tail.messages) {
                    queue.insertMessage((ChatMessage2) message, ExpectedPosition.EXPECTED_BOTTOM);
                }
                return new ScrollDownOrUpdateHint(queue.messages.size() - 1);
            }
            case 8: {
                History history = (History) second;
                for (Object message : history.messages) {
                    queue.insertMessage((ChatMessage2) message, ExpectedPosition.EXPECTED_TOP);
                }
                // Once the chat's first message is loaded it stays so: the refresh's page of the messages shown is
                // full, which alone would hide the first one again (the list shows index 0 only when all is loaded).
                queue.allLoaded = queue.allLoaded || history.isAllLoaded;
                return new RestoreScrollingPosition(queue.messages.size() - sizeBefore);
            }
            default: {
                ChatInitialize initialize = (ChatInitialize) second;
                queue.reset(initialize.messages, initialize.prefetched, initialize.isAllLoaded);
                return new ScrollDownOrUpdateHint(queue.messages.size() - 1);
            }
        }
    }
}
