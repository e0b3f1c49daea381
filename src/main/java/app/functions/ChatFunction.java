package app.functions;

import app.chat.ChatInfo;
import app.chat.ChatMessage2;
import app.chat.MessageListPresenter;
import app.chat.PagingErrorHandler;
import io.reactivex.rxjava3.functions.Function;

/**
 * Chat paging steps of a message list (class id 23: on a session, the messages newer than the
 * last one shown, as one Tail, or a ChatInitialize when more than a page arrived; a failure goes
 * to the paging error handler's "refresh tail" case).
 */
public final class ChatFunction implements Function {
    public final MessageListPresenter presenter;
    public final ChatInfo chat;
    public final ChatMessage2 message;
    public final int classId;

    public ChatFunction(MessageListPresenter presenter, ChatInfo chat, ChatMessage2 message, int classId) {
        this.presenter = presenter;
        this.chat = chat;
        this.message = message;
        this.classId = classId;
    }

    @Override
    public Object apply(Object unit) {
        return presenter.presenter.loadInitialMessages(chat, -1, message.messageId, 26)
                .doOnError(new PagingErrorHandler(presenter, 5));
    }
}
