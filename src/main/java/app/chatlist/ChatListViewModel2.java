/*
 * View model for the chat list. It exposes the source's chat list stream and takes inputs through
 * a PublishSubject, which a handler subscribed at construction consumes. It publishes outcomes
 * through a BehaviorSubject that ChatResultConsumer feeds. The input subscription lives until
 * onCleared disposes it.
 */
package app.chatlist;

import androidx.lifecycle.ViewModel;
import app.dispatch4.ChatRepository;
import app.util.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ChatListViewModel2 extends ViewModel {
    public final disposables.CompositeDisposable disposables = new disposables.CompositeDisposable(1);

    /**
     * Values emitted before the handler subscribes are not replayed, but the handler subscribes in
     * the constructor, so none are missed.
     */
    public final io.reactivex.rxjava3.subjects.PublishSubject inputs = io.reactivex.rxjava3.subjects.PublishSubject.create();

    /**
     * Replays the latest outcome to each new subscriber. ChatResultConsumer pushes numbers,
     * failures and the -1 value here.
     */
    public final io.reactivex.rxjava3.subjects.BehaviorSubject results = io.reactivex.rxjava3.subjects.BehaviorSubject.create();

    public final io.reactivex.rxjava3.core.Observable chatStore;

    public ChatListViewModel2(ChatListSource presenter, ChatRepository smsPresenter) {

        Intrinsics.checkNotNullParameter(presenter, "presenter");
        Intrinsics.checkNotNullParameter(smsPresenter, "smsPresenter");

        this.chatStore = presenter.chatList;

        ed.n_2 handler = new ed.n_2(smsPresenter, this, false, 16);
        // The handler gets the SMS repository and this view model, and its subscription is kept in
        // disposables so that onCleared ends it.
        CommonUtils.addDisposable(disposables, new hd.i(inputs, handler, 2).subscribe());
    }

    @Override
    public final void onCleared() {
        // Disposes the input subscription so it stops handling inputs once the view model is
        // discarded.
        disposables.clear();
    }
}
