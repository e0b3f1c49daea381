/*
 * View model behind the call history screen, wiring all of its reactive streams once in the
 * constructor. Refresh requests and active-profile changes drive page loading, which is joined
 * with the search query into callState. Refresh requests and the phone controller's connection
 * status feed presenceState, and a refresh also resets the server's missed call count. The missed
 * call count feeds listUpdates. SMS sending and its events are forwarded to smsDelegate, and the
 * long-lived subscriptions held in disposables are cleared in onCleared.
 */
package app.callhistory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.a1_2;

import app.chat.ProviderLookup;
import app.core2.LogLevel;
import app.dispatch4.ChatRepository;
import app.dispatch4.SmsChatViewModel;

import blf2.PresenceService;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.ProfileRegistry;
import com.telvafen.sipphone.SchedulerProvider;
import com.telvafen.sipphone.callhistory.CallHistoryDependenciesImpl;

import io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount;
import io.reactivex.rxjava3.observables.ConnectableObservable;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import le.Intrinsics;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import io.reactivex.rxjava3.core.Scheduler;

import kotlin.Pair;
import kotlin.Unit;

public final class CallHistoryViewModel extends ViewModel implements SmsChatViewModel {
    public static final String TAG = "3CXPhone.".concat("CallHistoryViewModel");
    public final CallHistoryDependencies presenter;
    public final ProviderLookup chatService;
    public final PresenceService presenceService;
    public final SchedulerProvider schedulers;
    public final ProfileRegistry profileRegistry;
    public final Logger log;
    public final a1_2 smsDelegate;
    public final disposables.CompositeDisposable disposables;
    public final ArrayList contacts;
    public boolean loading;
    public int pageIndex;
    public final int limit;
    /**
     * Starts with an empty query, so subscribers, including the scan that feeds callState, get a
     * value right away.
     */
    public final BehaviorSubject searchQuery;
    public final io.reactivex.rxjava3.subjects.PublishSubject filterTrigger;
    public final io.reactivex.rxjava3.subjects.PublishSubject refreshTrigger;
    public final id.l0_2 itemState;
    public final ObservableRefCount presenceState;
    // Whether the user has missed calls not yet seen: the list reloads or shows its label.
    public final ObservableRefCount listUpdates;
    public final ObservableRefCount callState;

    public CallHistoryViewModel(CallHistoryDependencies presenter2, ProviderLookup chatService2, ChatRepository smsPresenter2, PresenceService presenceService2, SchedulerProvider schedulers2, ProfileRegistry profileRegistry2, Logger logger) {
        Intrinsics.e(presenter2, "presenter");
        Intrinsics.e(chatService2, "chatService");
        Intrinsics.e(smsPresenter2, "smsPresenter");
        Intrinsics.e(presenceService2, "presenceService");
        Intrinsics.e(schedulers2, "schedulers");
        Intrinsics.e(profileRegistry2, "profileRegistry");
        Intrinsics.e(logger, "log");
        this.presenter = presenter2;
        this.chatService = chatService2;
        this.presenceService = presenceService2;
        this.schedulers = schedulers2;
        this.profileRegistry = profileRegistry2;
        this.log = logger;
        this.limit = 30;
        this.smsDelegate = new a1_2(smsPresenter2);
        this.disposables = new disposables.CompositeDisposable(1);
        this.contacts = new ArrayList();
        this.searchQuery = BehaviorSubject.createDefault("");
        this.filterTrigger = io.reactivex.rxjava3.subjects.PublishSubject.create();
        this.refreshTrigger = io.reactivex.rxjava3.subjects.PublishSubject.create();
        x7.e_2 identity = bd.f_2.a;
        // The query goes through RxJava's distinct-until-changed operator, with key bd.f_2.a and
        // comparer bd.f_2.h, before a.a_2.I joins it with filterTrigger and SEARCH_CHECK filters
        // the result.
        this.itemState = new id.l0_2(a.a_2.I(this.filterTrigger, new io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged(this.searchQuery, identity, bd.f_2.h)).filter(CallHistoryFunctions.SEARCH_CHECK), CallHistoryFunctions.SEARCH_RESULT, 3);
        Observable profileChanges = profileRegistry2.observeActiveProfile().map(CallHistoryFunctions.PROFILE_CHANGE);
        // Both a refresh and a switch of the active profile restart page loading. id.t is built
        // over the merged stream with 100 milliseconds and the main-thread scheduler.
        Observable observable = Observable.merge(this.refreshTrigger.map(CallHistoryFunctions.REFRESH_REQUEST), profileChanges);
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        Scheduler scheduler = AndroidSchedulers.mainThread();
        Objects.requireNonNull(timeUnit, "unit is null");
        id.t debounced = new id.t(observable, 100L, timeUnit, scheduler, 2);
        Observable statusChanges = com.bumptech.glide.d_2.H(((CallHistoryDependenciesImpl) presenter2).myPhoneController.observeStatus().switchMap(CallHistoryFunctions.CONNECTION_SOURCE)).filter(CallHistoryFunctions.CONNECTION_CHECK)
                .map(CallHistoryFunctions.CONNECTION_STATE).map(CallHistoryFunctions.CONNECTION_STATUS);
        // replay(1) keeps the latest status, so a later subscriber gets it at once. The
        // ObservableRefCount wrapper connects on its first subscriber, and the plain subscribe
        // below keeps one attached from construction.
        ConnectableObservable presenceSource = Observable.merge(this.refreshTrigger.map(CallHistoryFunctions.REFRESH_STATUS), statusChanges).replay(1);
        this.presenceState = new ObservableRefCount(presenceSource);
        CallHistoryLogger callHistoryLogger = new CallHistoryLogger(this, 0);
        io.reactivex.rxjava3.functions.Consumer consumer = bd.f_2.d;
        io.reactivex.rxjava3.functions.Action action = bd.f_2.c;
        // Each trigger is logged, then switchMap drops a page load that is still running when a
        // newer trigger arrives. An error is logged by doOnError and still passed downstream.
        // combineLatest waits for both sides; the query side is ready at once because scan first
        // emits its seed pair, so the first output comes with the first page result.
        ConnectableObservable callSource = Observable.combineLatest(new io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach(debounced, callHistoryLogger, consumer, action, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION).switchMap(new CallHistoryPageMapper(this, 3)).doOnError(new CallHistoryLogger(this, 3)),
                this.searchQuery.scan(new Pair("", ""), CallHistoryFunctions.QUERY_PAIR), pd.a_2.c).map(CallHistoryFunctions.CALL_STATE).replay(1);
        this.callState = new ObservableRefCount(callSource);
        // Long-lived subscriptions are handed to w.j.C together with disposables, which onCleared
        // clears.
        w.j.C(this.disposables, a0.e_2.K(this.callState, new PersistentItemsHandler(this, 0), null, 6));
        w.j.C(this.disposables, this.presenceState.subscribe());
        // A refresh shows the list from its top: its missed calls are seen, and the server's count of them is reset.
        w.j.C(this.disposables, this.refreshTrigger.switchMapCompletable(unit -> ((CallHistoryDependenciesImpl) presenter2).myPhoneController.resetMissedCalls()
                .doOnError(new CallHistoryLogger(this, 2)).onErrorComplete()).subscribe());
        Observable missedCalls = ((CallHistoryDependenciesImpl) presenter2).myPhoneController.observeStatus()
                .switchMap(state -> ((app.myphone.MyPhoneState) state).extensionInfoSubject)
                .map(info -> ((com.telvafen.myphone.proto.MyExtensionInfo) info).getMissedCallsCount() > 0).distinctUntilChanged();
        // publish() keeps no last value, so a subscriber that joins later sees nothing until the
        // flag next changes.
        this.listUpdates = new ObservableRefCount(missedCalls.observeOn(AndroidSchedulers.mainThread()).publish());
    }

    @Override
    public final Observable events() {
        return this.smsDelegate.events();
    }

    @Override
    public final void sendSms(String str, String str2, boolean z) {
        Intrinsics.e(str, "number");
        Intrinsics.e(str2, "name");
        this.smsDelegate.sendSms(str, str2, z);
    }

    @Override
    public final void onCleared() {
        this.smsDelegate.l();
        this.disposables.clear();
    }

    public final void refresh() {
        LogLevel logLevel = LogLevel.Info;
        Logger logger = this.log;
        if (logger.level.compareTo(logLevel) <= 0) {
            logger.compositeSink.log(logLevel, TAG, "triggered a refresh");
        }
        // One emission reaches three pipelines at once: page loading, presence status and the
        // missed call reset.
        this.refreshTrigger.onNext(Unit.INSTANCE);
    }
}
