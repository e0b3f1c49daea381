/*
 * Holds the chat-list screen's state: a loading flag and a search query, each backed by a
 * BehaviorSubject, and subjects for open, click, delete and refresh requests. Clicks and deletes
 * each go through a FlatMapObservable using ChatListActions of kind 1 and 0. Refresh events are
 * mapped through ChatListActions kind 2 into the chat items stream. The constructor subscribes
 * chat items, clicks and deletes with the matching ChatListConsumers and keeps all three
 * Disposables in one CompositeDisposable, which onCleared clears.
 */
package com.telvafen.sipphone.chatlist;

import androidx.lifecycle.ViewModel;

import com.telvafen.sipphone.Logger;

import conversations.ChatListActions;
import conversations.ChatListPresenter;
import conversations.ChatListPresenterImpl;

import disposables.CompositeDisposable;
import disposables.Disposable;

import handlers.ChatListConsumers;

import io.reactivex.rxjava3.core.Observable;

import operators.DistinctObservable;
import operators.FlatMapObservable;
import operators.PublishObservable;
import operators.RefCountObservable;
import operators.ReplayObservable;

import stdlib.Unit;

import subjects.BehaviorSubject;
import subjects.PublishSubject;

import subscribing.SubscribeExtensions;

public final class ChatListViewModel extends ViewModel {
    public final DistinctObservable isLoading;
    public final DistinctObservable query;

    public final Observable loadingChanges;
    public final Observable openEvents;

    public final ChatListPresenter presenter;
    public final PublishSubject openSubject;
    public final PublishSubject clickSubject;
    public final PublishSubject deleteSubject;

    public final RefCountObservable chatItems;
    public final PublishSubject refreshSubject;
    public final RefCountObservable clickState;
    public final RefCountObservable deleteState;
    public final BehaviorSubject querySubject;
    public final BehaviorSubject loadingSubject;
    public final CompositeDisposable disposables;

    static {
        "VoipApp.".concat("ChatListViewModel");
    }

    public ChatListViewModel(ChatListPresenterImpl presenter, Logger log) {
        this.presenter = presenter;
        this.disposables = new CompositeDisposable(0);

        // Starts at false, so observers of isLoading read not-loading before any update is pushed.
        BehaviorSubject loading = BehaviorSubject.createDefault(false);
        this.loadingSubject = loading;
        this.isLoading = loading.r();
        // Starts as the empty string, so query has a value before the user types.
        BehaviorSubject queryText = BehaviorSubject.createDefault("");
        this.querySubject = queryText;
        this.query = queryText.r();
        this.loadingChanges = new PublishSubject().P(Unit.INSTANCE);
        this.openSubject = new PublishSubject();
        // openEvents is derived from openSubject, so emissions pushed into openSubject reach
        // openEvents observers.
        this.openEvents = openSubject.P(Unit.INSTANCE);

        this.clickSubject = new PublishSubject();
        this.deleteSubject = new PublishSubject();
        this.refreshSubject = new PublishSubject();

        Observable refreshEvents = refreshSubject;

        // The integer picks the ChatListActions behaviour: 1 for clicks, 0 for deletes, 2 for
        // refresh mapping. Reusing a number would route one request type to another's handler.
        ChatListActions clickHandler = new ChatListActions(this, 1);
        FlatMapObservable clickAction = new FlatMapObservable(2, clickSubject, clickHandler, false);
        PublishObservable clickState = new PublishObservable(clickAction);
        this.clickState = new RefCountObservable(clickState);

        ChatListActions deleteHandler = new ChatListActions(this, 0);
        FlatMapObservable deleteAction = new FlatMapObservable(2, deleteSubject, deleteHandler, false);
        PublishObservable deleteState = new PublishObservable(deleteAction);
        this.deleteState = new RefCountObservable(deleteState);

        // chatItems is driven only by refreshSubject. No item state is built from anything else in
        // this class.
        ReplayObservable chatItemsState = refreshEvents
            .V(new ChatListActions(this, 2))
            .M();
        this.chatItems = new RefCountObservable(chatItemsState);

        // The three subscriptions all go into the same disposables, so a single clear in onCleared
        // stops items, clicks and deletes together.
        Disposable itemsSubscription = SubscribeExtensions.subscribeBy(chatItems, ChatListConsumers.ITEMS, null, 6);
        CompositeDisposable itemsDisposables = this.disposables;
        itemsDisposables.add(itemsSubscription);

        Disposable clickSubscription = SubscribeExtensions.subscribeBy(this.clickState, ChatListConsumers.CLICKS, null, 6);
        CompositeDisposable clickDisposables = this.disposables;
        clickDisposables.add(clickSubscription);

        Disposable deleteSubscription = SubscribeExtensions.subscribeBy(this.deleteState, ChatListConsumers.DELETES, null, 6);
        CompositeDisposable deleteDisposables = this.disposables;
        deleteDisposables.add(deleteSubscription);
    }

    @Override
    public final void onCleared() {
        // Clearing ends the three subscriptions made in the constructor, and the composite stays
        // usable afterwards.
        this.disposables.clear();
    }
}
