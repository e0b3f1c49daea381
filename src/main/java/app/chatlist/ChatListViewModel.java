/*
 * Owns the reactive state of the chat list. It holds subjects for the archived flag (starting
 * false) and the search text (starting empty), plus relays for reload, load more, mode, selection
 * and archive actions. Mode events are switchMapped through ChatListRequestMapper's default
 * variant into the list stream, and select and archive events pass through variants 1 and 0. The
 * three resulting streams are subscribed in the constructor to ChatListHandlers. Their
 * subscriptions share one DisposableSet, which onCleared disposes.
 */
package app.chatlist;

import androidx.lifecycle.ViewModel;

import app.jvm.Intrinsics;
import app.rx.RxSubscriptions;
import disposables.DisposableSet;
import app.rxinternal.RxDefaults;
import app.rxobservable.DeferredObservable;
import app.rxobservable.EventStream;
import app.rxobservable.MappedObservable;
import app.rxobservable.StreamWrapper;
import app.rxsubjects.EventRelay;
import app.rxsubjects.ValueSubject;
import kotlin.Unit;
import app.util.CommonUtils;

import com.telvafen.sipphone.Logger;

import io.reactivex.rxjava3.core.Observable;

public final class ChatListViewModel extends ViewModel {
    public final DisposableSet disposables;
    public final EventRelay loadMoreRelay;
    public final Observable loadMoreStream;
    public final Observable reloadStream;
    public final ValueSubject archivedSubject;
    public final MappedObservable isArchived;
    public final ValueSubject searchSubject;
    public final MappedObservable searchInput;
    public final EventRelay modeRelay;
    public final EventRelay selectRelay;
    public final EventRelay archiveRelay;
    public final ChatListPresenter repository;
    public final EventStream selectState;
    public final EventStream archiveState;
    public final EventStream filteredState;
    public final ChatListStreams streams;

    // Log tag is built here but not kept
    static {
        "Dialer.".concat("ChatListViewModel");
    }

    public ChatListViewModel(ChatListPresenter chatListPresenter, Logger logger) {
        Intrinsics.e(logger, "log");
        this.repository = chatListPresenter;
        this.streams = new ChatListStreams(chatListPresenter);
        this.disposables = new DisposableSet(1);
        this.archivedSubject = ValueSubject.createDefault(Boolean.FALSE);
        this.isArchived = new MappedObservable(this.archivedSubject, RxDefaults.keySelector, RxDefaults.comparer, 0);
        this.searchSubject = ValueSubject.createDefault("");
        this.searchInput = new MappedObservable(this.searchSubject, RxDefaults.keySelector, RxDefaults.comparer, 0);
        EventRelay reloadRelay = new EventRelay();
        // Concatenating a leading Unit.INSTANCE gives each subscriber one immediate reload signal
        // before any relay event.
        this.reloadStream = Observable.concat(Observable.just(Unit.INSTANCE), reloadRelay);
        EventRelay relay = new EventRelay();
        this.loadMoreRelay = relay;
        // The load-more stream starts the same way, and loadMoreRelay stays in a field so later
        // requests can be pushed into it.
        this.loadMoreStream = Observable.concat(Observable.just(Unit.INSTANCE), relay);
        this.selectRelay = new EventRelay();
        this.archiveRelay = new EventRelay();
        EventRelay relay2 = new EventRelay();
        this.modeRelay = relay2;
        Observable mappedObservable = new MappedObservable(relay2, RxDefaults.keySelector, RxDefaults.comparer, 0);
        // Selection sets go through ChatListRequestMapper variant 1, which issues a deleteChat for
        // every id in the set.
        Observable streamWrapper = new StreamWrapper(new DeferredObservable(this.selectRelay, new ChatListRequestMapper(this, 1), 2));
        this.selectState = new EventStream(streamWrapper);
        // Archive requests go through ChatListRequestMapper variant 0, which issues one
        // conversation update per id.
        Observable streamWrapper2 = new StreamWrapper(new DeferredObservable(this.archiveRelay, new ChatListRequestMapper(this, 0), 2));
        this.archiveState = new EventStream(streamWrapper2);
        // switchMap drops the previous mode's pipeline when a new mode arrives, and replay(1)
        // keeps the latest list result for subscribers that join later.
        this.filteredState = new EventStream(mappedObservable.switchMap(new ChatListRequestMapper(this, 2)).replay(1));
        // All three subscriptions are added to the same set, so the single dispose call in
        // onCleared ends each of them.
        CommonUtils.addDisposable(this.disposables, RxSubscriptions.subscribe(this.filteredState, ChatListHandlers.itemsHandler, null, 6));
        CommonUtils.addDisposable(this.disposables, RxSubscriptions.subscribe(this.selectState, ChatListHandlers.selectHandler, null, 6));
        CommonUtils.addDisposable(this.disposables, RxSubscriptions.subscribe(this.archiveState, ChatListHandlers.archiveHandler, null, 6));
    }

    @Override
    public final void onCleared() {
        // Ends the subscriptions made in the constructor when the ViewModel is cleared.
        this.disposables.dispose();
    }
}
