package app.dispatch;

import app.chat.ChatInfo;
import app.chat.MessageListPresenter;
import app.chat.PagingErrorHandler;
import app.chat.SmsFunctions;
import app.chat.Tail;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

/**
 * Message list steps that know the list's size (class id 6: after a refreshed tail, the messages
 * shown so far plus the tail are requested again as one History page, so edits, deletions and
 * reactions show; a reset (ChatInitialize) goes on alone; a failed history refresh is logged and
 * ends the refresh).
 */
public final class MessageFunction implements Function {
    public final int size;
    public final int classId;
    public final MessageListPresenter presenter;
    public final ChatInfo chat;

    public MessageFunction(int size, int classId, MessageListPresenter presenter, ChatInfo chat) {
        this.size = size;
        this.classId = classId;
        this.presenter = presenter;
        this.chat = chat;
    }

    @Override
    public Object apply(Object state) {
        Observable tail = Observable.just(state);
        if (!(state instanceof Tail)) {
            return tail;
        }
        Observable history = presenter.presenter.fetchMessages(chat, -1, size + ((Tail) state).messages.size())
                .map(SmsFunctions.toParamsList)
                .doOnError(new PagingErrorHandler(presenter, 7))
                .onErrorComplete()
                .toObservable();
        return Observable.concat(tail, history);
    }
}
