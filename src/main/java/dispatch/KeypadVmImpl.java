/*
 * Keypad view model built from RxJava streams. Subjects take input from the screens: actionState
 * and inputState hold the latest mode and text, while digitRequests, actionRequests and
 * dialRequests carry one-off events. The constructor wires these, together with the current-call
 * states, into shared state streams. It then subscribes so that a change of current call resets
 * input and action through setInput and setAction. All wiring happens in the constructor, so the
 * streams exist before any screen subscribes.
 */
package dispatch;

import app.actions.MultiLambda;

import com.telvafen.sipphone.Hilt_App;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.dialer.CurrentCallViewModel;
import com.telvafen.sipphone.dialer.CurrentCallVm;
import com.telvafen.sipphone.dialer.DialerManager;
import com.telvafen.sipphone.dialer.keypad.KeypadState$Action;
import com.telvafen.util.asserts.Asserts;

import app.contacts.ContactListHelper;

import app.core2.LogLevel;

import app.dispatch.SwitchingDelegate;

import app.helpers.AppUtils;

import io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach;
import id.f1_2;
import io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount;
import id.l0_2;
import io.reactivex.rxjava3.observables.ConnectableObservable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged;

import io.reactivex.rxjava3.core.Observable;

import app.dispatch5.SettingsStore;

import app.util.CommonUtils;

import app.work.ContactListHolder;
import app.work.TaskDispatcher;

public final class KeypadVmImpl implements KeypadVm {

    public static final String TAG;

    public final io.reactivex.rxjava3.subjects.BehaviorSubject actionState;

    public final io.reactivex.rxjava3.subjects.BehaviorSubject inputState;

    public final io.reactivex.rxjava3.subjects.PublishSubject actionRequests;

    public final io.reactivex.rxjava3.subjects.PublishSubject digitRequests;

    /**
     * Fed by KeypadVm.dialNumber. Each request is combined with the latest keypad state to build
     * contactsState.
     */
    public final io.reactivex.rxjava3.subjects.PublishSubject dialRequests;

    /**
     * Despite its name, this holds the keypad state: the latest KeypadState, shared among
     * subscribers and replayed to each new one.
     */
    public final ObservableRefCount callState;

    public final io.reactivex.rxjava3.core.Flowable searchState;

    public final ObservableRefCount contactsState;

    public final Observable toneEvents;

    public final ObservableDistinctUntilChanged callAllowed;

    public final ContactListHelper contactListHelper;

    public final ContactListHolder settings;

    public final Logger log;

    public final DialerManager dialerManager;

    /** The streams the screens read: keypad state, call allowed, search (open contacts), dial done, clear input. */
    public final ObservableRefCount state, keypadEvents;
    /**
     * The public names are aliases assigned at the end of the constructor: state is callState,
     * keypadEvents is contactsState, effects is callAllowed, contactsNavigation is searchState and
     * clearRequests is digitRequests.
     */
    public final ObservableDistinctUntilChanged effects;
    public final io.reactivex.rxjava3.core.Flowable contactsNavigation;
    public final io.reactivex.rxjava3.subjects.PublishSubject clearRequests;

    static {
        TAG = "3CXPhone.".concat("KeypadVmImpl");
    }

    public final void setAction(KeypadState$Action action) {
        Logger logger = log;
        String str = TAG;
        LogLevel logLevel = LogLevel.Debug;
        if (logger.level.compareTo(logLevel) <= 0) {
            StringBuilder sb = new StringBuilder();
            sb.append("set action ");
            sb.append(action);
            logger.compositeSink.log(logLevel, str, sb.toString());
        }
        // Entering NoCalls or InCall also empties the input. This happens before the action is
        // emitted, so inputState already holds empty text when actionState emits the new action.
        if (action == KeypadState$Action.NoCalls || action == KeypadState$Action.InCall) {
            setInput("");
        }
        actionState.onNext(action);
    }

    public final void setInput(String input) {
        le.h_2.e(input, "input");
        inputState.onNext(input);
    }

    public KeypadVmImpl(ContactListHelper contactListHelper, SettingsStore settingsStore, ContactListHolder contactListHolder, Logger logger, Asserts asserts, DialerManager dialerManager, CurrentCallVm currentCallVm, Hilt_App hilt_App) {
        le.h_2.e(contactListHelper, "contactListHelper");
        le.h_2.e(settingsStore, "settingsService");
        le.h_2.e(logger, "log");
        le.h_2.e(asserts, "asserts");
        le.h_2.e(dialerManager, "dialerManager");
        le.h_2.e(currentCallVm, "currentCallVm");
        le.h_2.e(hilt_App, "context");
        this.contactListHelper = contactListHelper;
        this.settings = contactListHolder;
        this.log = logger;
        this.dialerManager = dialerManager;
        disposables.CompositeDisposable compositeDisposable = new disposables.CompositeDisposable(1);
        this.actionState = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(KeypadState$Action.NoCalls);
        this.inputState = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("");
        this.actionRequests = io.reactivex.rxjava3.subjects.PublishSubject.create();
        this.digitRequests = io.reactivex.rxjava3.subjects.PublishSubject.create();
        this.dialRequests = io.reactivex.rxjava3.subjects.PublishSubject.create();
        ObservableRefCount callStates = ((CurrentCallViewModel) currentCallVm).callStates;
        // Repeated identical actions are dropped before switchMap, and switchMap disposes the
        // stream built for the previous action whenever a new one arrives.
        Observable mappedActionState = new ObservableDistinctUntilChanged(actionState, bd.f_2.a, bd.f_2.h).switchMap(new TaskDispatcher(this, 5, hilt_App));
        ObservableDistinctUntilChanged mappedActionState2 = new ObservableDistinctUntilChanged(mappedActionState, bd.f_2.a, bd.f_2.h);
        KeypadConsumer keypadConsumer = new KeypadConsumer(this, 2);
        ObservableDoOnEach combined = new ObservableDoOnEach(mappedActionState2, keypadConsumer, bd.f_2.d, bd.f_2.c, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION);
        // replay(1) plus ObservableRefCount shares one upstream subscription among all subscribers
        // and hands each late subscriber the most recent state at once.
        ConnectableObservable h = combined.replay(1);
        callState = new ObservableRefCount(h);
        Observable combinedState = AppUtils.combineLatestPair(actionRequests, callState, callStates);
        this.searchState = com.bumptech.glide.Helpers.toStateFlowable(com.bumptech.glide.d_2.B(combinedState, new MultiLambda(2, this)), asserts, compositeDisposable, 3, 1);
        // Each dial request is combined with the latest keypad state and then mapped by
        // SwitchingDelegate.
        Observable dd0 = AppUtils.withLatestFromOne(dialRequests, callState);
        Observable map = dd0.map(new SwitchingDelegate(16, this));
        f1_2 shared = new f1_2(map);
        this.contactsState = new ObservableRefCount(shared);
        StateFunctions callStateMap = StateFunctions.CALL_STATUS;
        // CALL_STATUS keys each current-call value by its call id, using an empty string when
        // there is no call, so deduplication compares call ids rather than call objects.
        ObservableDistinctUntilChanged mapped2 = new ObservableDistinctUntilChanged(callStates, callStateMap, bd.f_2.h);
        // skip(1) drops the value present at subscription, so the log line and the Unit event fire
        // only for later switches or endings.
        Observable dd1 = mapped2.skip(1L);
        StateFunctions stateFunctionsMap = StateFunctions.TO_DESTINATION;
        Observable dd2 = dd1.map(stateFunctionsMap);
        KeypadConsumer keypadConsumer2 = new KeypadConsumer(this, 1);
        ObservableDoOnEach subscriber = new ObservableDoOnEach(dd2, keypadConsumer2, bd.f_2.d, bd.f_2.c, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION);
        this.toneEvents = Observable.merge(contactsState, subscriber);
        Observable mapped3 = callState.map(StateFunctions.IS_NOT_IDLE);
        this.callAllowed = new ObservableDistinctUntilChanged(mapped3, bd.f_2.a, bd.f_2.h);
        // The contact list stream is connected here, so it starts without waiting for a
        // subscriber; its disposable goes into compositeDisposable.
        CommonUtils.addDisposable(compositeDisposable, ((ConnectableObservable) contactListHolder.stream).connect());
        StateFunctions pairStateAction = StateFunctions.PAIR_STATE_ACTION;
        // Here the call-id comparison is the comparer instead of the key: PAIR_STATE_ACTION.test
        // treats two Optionals as the same when their call ids match.
        ObservableDistinctUntilChanged mapped4 = new ObservableDistinctUntilChanged(callStates, bd.f_2.a, pairStateAction);
        SwitchingDelegate delegate = new SwitchingDelegate(15, currentCallVm);
        hd.i combinedStream = new hd.i(digitRequests, delegate, 3);
        Observable o = Observable.merge(combinedStream, mapped4);
        KeypadConsumer keypadConsumer3 = new KeypadConsumer(this, 0);
        io.reactivex.rxjava3.functions.Action mode = bd.f_2.c;
        // KeypadConsumer kind 0 casts every item to Optional, so both merged sources must emit
        // Optionals. For each item it empties the input and sets InCall or NoCalls.
        CommonUtils.addDisposable(compositeDisposable, o.subscribe(keypadConsumer3, bd.f_2.e, mode));
        // This empty subscription keeps contactsState connected, so dial requests are processed
        // even when no screen is listening.
        CommonUtils.addDisposable(compositeDisposable, contactsState.subscribe());
        this.state = callState;
        this.effects = callAllowed;
        this.contactsNavigation = searchState;
        this.keypadEvents = contactsState;
        this.clearRequests = digitRequests;
    }
}
