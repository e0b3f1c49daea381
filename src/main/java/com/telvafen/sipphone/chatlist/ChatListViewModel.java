package com.telvafen.sipphone.chatlist;

import androidx.lifecycle.ViewModel;

import com.telvafen.sipphone.Logger;

import conversations.ChatListActions;
import app.chatlist.ChatListPresenter;
import app.chatlist.ChatListHandlers;

import disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import app.rx.RxSubscriptions;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.internal.operators.observable.ObservableFlatMapSingle;
import io.reactivex.rxjava3.internal.operators.observable.ObservablePublish;
import io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount;
import io.reactivex.rxjava3.observables.ConnectableObservable;

import kotlin.Unit;

import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;


/**
 * Holds the chat list, the loading and query state, and the click, delete and refresh streams. All
 * pipelines are created in the constructor and released in onCleared.
 */
public final class ChatListViewModel extends ViewModel {
    public final Observable isLoading;
    public final Observable query;

    public final Observable loadingChanges;
    public final Observable openEvents;

    public final ChatListPresenter presenter;
    public final PublishSubject openSubject;
    public final PublishSubject clickSubject;
    public final PublishSubject deleteSubject;

    public final ObservableRefCount chatItems;
    public final PublishSubject refreshSubject;
    public final ObservableRefCount clickState;
    public final ObservableRefCount deleteState;
    public final BehaviorSubject querySubject;
    public final BehaviorSubject loadingSubject;
    public final CompositeDisposable disposables;

    static {
        "VoipApp.".concat("ChatListViewModel");
    }

    public ChatListViewModel(ChatListPresenter presenter, Logger log) {
        this.presenter = presenter;
        this.disposables = new CompositeDisposable(0);

        // Loading starts as false and the query as an empty string, so subscribers get initial
        // values right away.
        BehaviorSubject loading = BehaviorSubject.createDefault(false);
        this.loadingSubject = loading;
        this.isLoading = loading.distinctUntilChanged();
        BehaviorSubject queryText = BehaviorSubject.createDefault("");
        this.querySubject = queryText;
        this.query = queryText.distinctUntilChanged();
        this.loadingChanges = PublishSubject.create().startWithItem(Unit.INSTANCE);
        this.openSubject = PublishSubject.create();
        this.openEvents = openSubject.startWithItem(Unit.INSTANCE);

        this.clickSubject = PublishSubject.create();
        this.deleteSubject = PublishSubject.create();
        this.refreshSubject = PublishSubject.create();

        // Refresh events are the only source of chatItems, so the list changes only after a
        // refresh emission.
        Observable refreshEvents = refreshSubject.distinctUntilChanged();

        ChatListActions clickHandler = new ChatListActions(this, 1);
        // Clicks, deletes and refreshes share ChatListActions and differ only by its selector: 1
        // for click, 0 for delete, 2 for refresh.
        ObservableFlatMapSingle clickAction = new ObservableFlatMapSingle(clickSubject, clickHandler, false);
        ObservablePublish clickState = new ObservablePublish(clickAction);
        // Wrapped in RefCountObservable so a single upstream chain is shared by all subscribers.
        this.clickState = new ObservableRefCount(clickState);

        ChatListActions deleteHandler = new ChatListActions(this, 0);
        ObservableFlatMapSingle deleteAction = new ObservableFlatMapSingle(deleteSubject, deleteHandler, false);
        ObservablePublish deleteState = new ObservablePublish(deleteAction);
        this.deleteState = new ObservableRefCount(deleteState);

        ConnectableObservable chatItemsState = refreshEvents
            .switchMap(new ChatListActions(this, 2))
            .publish();
        this.chatItems = new ObservableRefCount(chatItemsState);

        // The item, click and delete streams are registered at construction, not when the UI
        // attaches. Every disposable goes into the same container.
        Disposable itemsSubscription = RxSubscriptions.subscribe(chatItems, ChatListHandlers.itemsHandler, null, 6);
        CompositeDisposable itemsDisposables = this.disposables;
        itemsDisposables.add(itemsSubscription);

        Disposable clickSubscription = RxSubscriptions.subscribe(this.clickState, ChatListHandlers.selectHandler, null, 6);
        CompositeDisposable clickDisposables = this.disposables;
        clickDisposables.add(clickSubscription);

        Disposable deleteSubscription = RxSubscriptions.subscribe(this.deleteState, ChatListHandlers.archiveHandler, null, 6);
        CompositeDisposable deleteDisposables = this.disposables;
        deleteDisposables.add(deleteSubscription);
    }

    @Override
    public final void onCleared() {
        // Clearing the container releases all three registrations together.
        this.disposables.clear();
    }
}
