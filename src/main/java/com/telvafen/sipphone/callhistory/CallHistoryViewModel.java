/*
 * Builds the streams behind the call-history screen and keeps them running for the life of the
 * ViewModel. The search query and refreshRequests produce the items stream. Call-history entries
 * from the presenter's service are filtered and mapped into the list state, which refresh markers
 * also feed. Active-profile changes and manual refreshes pass through a 100 ms TimedObservable and
 * are joined with the search query to form the header state. Both states are subscribed in the
 * constructor and held in disposables, and onCleared releases them together with the SMS
 * subscription. refresh() is the one public entry that pushes into these streams.
 */
package com.telvafen.sipphone.callhistory;

import androidx.lifecycle.ViewModel;

import chat.ChatService;

import collections.EmptyList;

import combiners.StreamCombiners;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.ProfileRegistry;
import com.telvafen.sipphone.SchedulerProvider;
import com.telvafen.sipphone.chats.sms.SmsPresenterHolder;
import com.telvafen.widget.SearchLayoutView;

import common.LogLevel;
import common.StreamFilters;
import common.StreamMappers;

import disposables.CompositeDisposable;

import history.CallHistoryConsumer;
import history.CallHistoryListState;
import history.CallHistoryMapper;
import history.CallHistoryObserver;
import history.CallHistoryPresenter;
import history.RefreshTriggerMapper;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import operators.DistinctObservable;
import operators.FilterObservable;
import operators.MapObservable;
import operators.RefCountObservable;
import operators.ReplayObservable;
import operators.TimedObservable;

import presence.PresenceService;

import rxutils.RxExtensions;

import scheduling.Scheduler;

import schedulers.DefaultSchedulers;

import sms.SmsHost;
import sms.SmsPresenter;

import stdlib.Unit;

import subjects.BehaviorSubject;
import subjects.PublishSubject;

import subscribing.SubscribeExtensions;

public final class CallHistoryViewModel extends ViewModel implements SmsHost {
    public static final String TAG;

    public final CallHistoryPresenter presenter;
    public final ChatService chatService;
    public final PresenceService presenceService;
    public final SchedulerProvider schedulers;
    public final CompositeDisposable disposables;
    public final MapObservable items;
    public final ArrayList pendingItems;

    public final ProfileRegistry profileRegistry;
    public final Logger log;
    public final BehaviorSubject searchQuery;
    public final PublishSubject refreshRequests;
    public final PublishSubject refreshSignal;
    public final int pageSize;

    public final RefCountObservable headerState;
    public int refreshCount;
    public boolean isRefreshing;
    public final SmsPresenterHolder smsPresenter;
    public final RefCountObservable listState;

    /**
     * Empty list shown with the no-profile message mode. progressState below differs only in using
     * the Progress mode.
     */
    public static final CallHistoryListState defaultState = new CallHistoryListState(EmptyList.INSTANCE,  SearchLayoutView.ViewMode.NoProfileMessage, false, false);
    public static final CallHistoryListState progressState = new CallHistoryListState(EmptyList.INSTANCE,  SearchLayoutView.ViewMode.Progress, false, false);

    public CallHistoryViewModel(
            CallHistoryPresenter presenter,
            ChatService chatService,
            SmsPresenter smsPresenter,
            PresenceService presenceService,
            SchedulerProvider schedulers,
            ProfileRegistry profileRegistry,
            Logger log,
            int pageSize)
    {
        this.presenter = presenter;
        this.chatService = chatService;
        this.presenceService = presenceService;
        this.schedulers = schedulers;
        this.profileRegistry = profileRegistry;
        this.log = log;
        this.pageSize = pageSize;
        this.smsPresenter = new SmsPresenterHolder(smsPresenter);

        disposables = new CompositeDisposable(0);
        pendingItems = new ArrayList();
        searchQuery = BehaviorSubject.createDefault("");
        refreshRequests = new PublishSubject();
        refreshSignal = new PublishSubject();

        // refreshRequests acts as the trigger for the current searchQuery value. The result is
        // filtered by QUERY_FILTER and then mapped by QUERY_RESULTS to form items.
        DistinctObservable searchResults = RxExtensions.triggerOn(
                refreshRequests,
                searchQuery.r());
        FilterObservable filteredResults = new FilterObservable(searchResults, StreamFilters.QUERY_FILTER, 0);

        this.items = new MapObservable(filteredResults, StreamMappers.QUERY_RESULTS, 2);

        // The first refresh input comes from active-profile changes mapped by PROFILE_REFRESH. The
        // second is refreshSignal mapped by RefreshTriggerMapper, so both a profile switch and
        // refresh() reach the header path.
        MapObservable profileRefresh = new MapObservable(profileRegistry.observeActiveProfile(), StreamMappers.PROFILE_REFRESH, 2);
        Observable refreshSignal1 = Observable.I(profileRefresh, new MapObservable(refreshSignal, RefreshTriggerMapper.INSTANCE, 2));
        Scheduler scheduler = DefaultSchedulers.defaultScheduler();
        // Refresh events on the header path go through a TimedObservable with a 100 ms window on
        // the default scheduler before they reach the consumers and mapper below.
        refreshSignal1 = new TimedObservable(refreshSignal1, 100L, TimeUnit.MILLISECONDS, scheduler, 1);

        // The cast requires the presenter to be a CallHistoryPresenterImpl; any other
        // CallHistoryPresenter makes the constructor throw ClassCastException.
        MapObservable historyEntries = RxExtensions.mapResults(
                ((CallHistoryPresenterImpl) presenter).callHistoryService.observeCallHistory().V(StreamMappers.HISTORY_ENTRIES));
        // History entries pass through three stages in order: the HISTORY_FILTER filter, the
        // HISTORY_ITEMS mapping, then the LIST_STATE mapping.
        MapObservable listItems = new MapObservable(
                new MapObservable(
                        new FilterObservable(historyEntries, StreamFilters.HISTORY_FILTER, 0),
                        StreamMappers.HISTORY_ITEMS,
                        2),
                StreamMappers.LIST_STATE,
                2);
        // refreshSignal also feeds the list state, mapped by REFRESH_STATE. A single refresh()
        // therefore reaches both the list state and the header.
        ReplayObservable listStateSource = Observable.I(
                listItems,
                new MapObservable(refreshSignal, StreamMappers.REFRESH_STATE, 2))
            .M();
        this.listState = new RefCountObservable(listStateSource);

        // The refresh stream is run through CallHistoryConsumer kind 0, CallHistoryMapper kind 3
        // and CallHistoryConsumer kind 2, each built with this. It is then joined with searchQuery
        // by StreamCombiners.WITH_QUERY and mapped by HEADER_STATE.
        Observable header = Observable.j(
                refreshSignal1
                    .w(new CallHistoryConsumer(this, 0))
                    .V(new CallHistoryMapper(this,  3))
                    .v(new CallHistoryConsumer(this,  2)),
                searchQuery,
                StreamCombiners.WITH_QUERY);
        ReplayObservable headerSource = new MapObservable(header, StreamMappers.HEADER_STATE, 2).M();
        this.headerState = new RefCountObservable(headerSource);

        // Both subscriptions are made here and stored in disposables, so the header and list
        // pipelines run even when no view observes them, until onCleared.
        disposables.add(SubscribeExtensions.subscribeBy(headerState, new CallHistoryObserver(this, 0), null, 6));
        disposables.add(this.listState.Q());
    }

    @Override
    public final Observable smsEvents() {
        return smsPresenter.smsEvents();
    }

    @Override
    public final void sendSms(String number, String name) {
        smsPresenter.sendSms(number, name);
    }

    @Override
    public final void onCleared() {
        // The SMS holder's subscription is not part of disposables, so it has to be disposed here
        // on its own.
        smsPresenter.subscription.dispose();
        disposables.clear();
    }

    public final void refresh() {
        LogLevel level = LogLevel.Info;
        Logger log = this.log;

        // compareTo follows the enum's declaration order. The message is written only when
        // minLevel is declared at or before Info.
        if (log.minLevel.compareTo(level) <= 0) {
            log.sink.write(level, TAG, "triggered a refresh");
        }

        // This one emission reaches the list state through REFRESH_STATE and the header through
        // RefreshTriggerMapper and the 100 ms TimedObservable.
        refreshSignal.onNext(Unit.INSTANCE);
    }

    static {
        // Tag passed to the log sink by refresh(), giving "VoipApp.CallHistoryViewModel".
        TAG = "VoipApp."+"CallHistoryViewModel";
    }
}
