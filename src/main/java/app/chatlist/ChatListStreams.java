package app.chatlist;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged;

/**
 * The chat list screen's state streams, from its presenter: chats, whether the server enables chat;
 * archivedChats, whether the server connection is up; loading, whether an SMS provider is
 * available; changes, chat enabled or not, on each change.
 */
public final class ChatListStreams {
    public final ObservableDistinctUntilChanged chats;
    public final ObservableDistinctUntilChanged archivedChats;
    public final id.l0_2 loading;
    public final Observable changes;

    public ChatListStreams(ChatListPresenter presenter) {
        this.chats = presenter.pagingStream;
        this.archivedChats = presenter.profileStream;
        this.loading = new id.l0_2(presenter.refreshStream, Functions.identity(), 3);
        this.changes = presenter.pagingStream;
    }
}
