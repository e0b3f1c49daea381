package com.telvafen.sipphone.callhistory;

import androidx.lifecycle.ViewModel;

import app.chat.ProviderLookup;

import kotlin.collections.EmptyList;

import combiners.StreamCombiners;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.ProfileRegistry;
import com.telvafen.sipphone.SchedulerProvider;
import com.telvafen.sipphone.chats.sms.SmsPresenterHolder;
import com.telvafen.widget.SearchLayoutView;

import app.core2.LogLevel;
import common.StreamFilters;
import common.StreamMappers;

import disposables.CompositeDisposable;

import history.CallHistoryConsumer;
import app.callhistory.CallHistoryListData;
import history.CallHistoryMapper;
import history.CallHistoryObserver;
import app.callhistory.CallHistoryDependencies;
import history.RefreshTriggerMapper;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged;
import fc.m0_2;
import operators.MapObservable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount;
import io.reactivex.rxjava3.observables.ConnectableObservable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import blf2.PresenceService;


import io.reactivex.rxjava3.core.Scheduler;


import app.dispatch4.SmsChatViewModel;
import app.dispatch4.ChatRepository;

import kotlin.Unit;

import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;


/**
 * Combines call-history entries, the search query and refresh triggers into list and header
 * states. SMS calls pass through to the holder.
 */
public final class CallHistoryViewModel extends ViewModel implements SmsChatViewModel {
    public static final String TAG;

    public final CallHistoryDependencies presenter;
    public final ProviderLookup chatService;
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

    public final ObservableRefCount headerState;
    public int refreshCount;
    public boolean isRefreshing;
    public final SmsPresenterHolder smsPresenter;
    public final ObservableRefCount listState;

    /**
     * Shared static states with an empty list. This one shows the no-profile message;
     * progressState shows the progress view.
     */
    public static final CallHistoryListData defaultState = new CallHistoryListData(EmptyList.INSTANCE,  SearchLayoutView.ViewMode.NoProfileMessage, false, false);
    public static final CallHistoryListData progressState = new CallHistoryListData(EmptyList.INSTANCE,  SearchLayoutView.ViewMode.Progress, false, false);

    public CallHistoryViewModel(
            CallHistoryDependencies presenter,
            ProviderLookup chatService,
            ChatRepository smsPresenter,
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
        // Starts as an empty string, so a subscriber gets a query before the user types anything.
        searchQuery = BehaviorSubject.createDefault("");
        refreshRequests = PublishSubject.create();
        refreshSignal = PublishSubject.create();

        ObservableDistinctUntilChanged searchResults = a.a_2.I(
                refreshRequests,
                searchQuery.distinctUntilChanged());
        m0_2 filteredResults = new m0_2(searchResults, StreamFilters.QUERY_FILTER, 0);

        this.items = new MapObservable(filteredResults, StreamMappers.QUERY_RESULTS, 2);

        // Changes to the active profile feed the same trigger chain as manual refreshes.
        MapObservable profileRefresh = new MapObservable(profileRegistry.observeActiveProfile(), StreamMappers.PROFILE_REFRESH, 2);
        Observable refreshSignal1 = Observable.merge(profileRefresh, new MapObservable(refreshSignal, RefreshTriggerMapper.INSTANCE, 2));
        Scheduler scheduler = AndroidSchedulers.mainThread();
        // The 100 ms timed stage runs on the default scheduler and covers both profile and manual
        // triggers.
        refreshSignal1 = new id.t(refreshSignal1, 100L, TimeUnit.MILLISECONDS, scheduler, 1);

        Observable historyEntries = com.bumptech.glide.d_2.H(
                ((CallHistoryDependenciesImpl) presenter).myPhoneController.observeStatus().switchMap(StreamMappers.HISTORY_ENTRIES));
        MapObservable listItems = new MapObservable(
                new MapObservable(
                        new m0_2(historyEntries, StreamFilters.HISTORY_FILTER, 0),
                        StreamMappers.HISTORY_ITEMS,
                        2),
                StreamMappers.LIST_STATE,
                2);
        // refreshSignal feeds both this list state, through REFRESH_STATE, and the header trigger
        // chain.
        ConnectableObservable listStateSource = Observable.merge(
                listItems,
                new MapObservable(refreshSignal, StreamMappers.REFRESH_STATE, 2))
            .publish();
        this.listState = new ObservableRefCount(listStateSource);

        // Each trigger passes through the CallHistoryConsumer and CallHistoryMapper stages before
        // it is combined with the current search query.
        Observable header = Observable.combineLatest(
                refreshSignal1
                    .doOnNext(new CallHistoryConsumer(this, 0))
                    .switchMap(new CallHistoryMapper(this,  3))
                    .doOnError(new CallHistoryConsumer(this,  2)),
                searchQuery,
                StreamCombiners.WITH_QUERY);
        ConnectableObservable headerSource = new MapObservable(header, StreamMappers.HEADER_STATE, 2).publish();
        this.headerState = new ObservableRefCount(headerSource);

        // Both registrations go into disposables, which tie them to the view model's lifetime
        // until onCleared.
        disposables.add(a0.e_2.K(headerState, new CallHistoryObserver(this, 0), null, 6));
        disposables.add(this.listState.subscribe());
    }

    @Override
    public final Observable events() {
        return smsPresenter.smsEvents();
    }

    @Override
    public final void sendSms(String number, String name, boolean laxValidation) {
        smsPresenter.delegate.sendSms(number, name, laxValidation);
    }

    @Override
    public final void onCleared() {
        // The SMS subscription belongs to the holder, not to disposables, so it has to be disposed
        // separately.
        smsPresenter.subscription.dispose();
        disposables.clear();
    }

    public final void refresh() {
        LogLevel level = LogLevel.Info;
        Logger log = this.log;

        // The message is written only when Info is at or above the logger's minimum level.
        if (log.minLevel.compareTo(level) <= 0) {
            log.sink.write(level, TAG, "triggered a refresh");
        }

        // A single Unit emission drives both the header and the list-state refresh paths.
        refreshSignal.onNext(Unit.INSTANCE);
    }

    static {
        TAG = "VoipApp."+"CallHistoryViewModel";
    }
}
