/*
 * Builds the dialer screen's reactive state from two sources: the repository's current-call stream
 * (callStates) and the call manager's call list. The constructor stores its collaborators and
 * derives every stream up front, but subscribes to none of them, so work starts only when a view
 * subscribes. The two shared streams use replay(1) with ref counting: a late subscriber gets the
 * latest value, and upstream runs while at least one subscriber remains. Several fields are second
 * names for the same object (errors/disposables, updates/conferenceCallsInfo,
 * currentCall/callsFlow, buttonsState/audioRouteState), so both names expose the same stream.
 */
package com.telvafen.sipphone.dialer;

import com.telvafen.sipphone.Hilt_App;
import com.telvafen.sipphone.ProfileRegistry;
import com.telvafen.sipphone.SchedulerProvider;

import app.actions.CallListItem;
import app.calls.Call2;
import app.calls.CallConnection;
import app.calls.CallManager;
import app.calls.CallStateSource2;
import app.calls.EmergencyNumbersService;
import dispatch.KeypadVm;
import app.push.ConferenceService;
import app.push.MyPhoneController;
import app.dispatch5.SettingsStore;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

public final class DialerPresenter implements DialerCallback2 {
    public static final String TAG = "3CXPhone.".concat("DialerPresenter");
    /**
     * Active-call state, shared through ref counting over a replay(1) stream; see the pipeline
     * built in the constructor.
     */
    public final io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount activeCallsState;
    public final io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount audioRouteState;
    public final ed.p_2 callListState;
    public final io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount callsFlow;
    public final id.l0_2 conferenceCallsInfo;
    /** Whether an active private conference exists (the merge target), by the name the conference action reads it. */
    public final id.l0_2 updates;
    public final Hilt_App context;
    public final KeypadVm keypadVm;
    public final EmergencyNumbersService emergencyNumbersService;
    public final Observable mappedCalls;
    public final MyPhoneController myPhoneController;
    public final DialerResult dialerManager;
    public final SettingsStore settingsService;
    public final io.reactivex.rxjava3.subjects.PublishSubject disposables;
    // The name the dialer's error reporting reads the same subject by.
    public final io.reactivex.rxjava3.subjects.PublishSubject errors;
    public final ProfileRegistry profileRegistry;
    public final CallStateSource2 telephony;
    /** The dialer screen's names: the current call, its conference action, its attributes, the call list, whether a new call can be added. */
    public final Observable currentCall;
    public final Observable buttonsState;
    public final Observable callFeatures;
    public final Observable calls;
    public final Observable newCallAllowed;

    public DialerPresenter(Hilt_App context, CallStateSource2 telephony, SettingsStore settingsService, ProfileRegistry profileRegistry, DialerResult dialerManager, EmergencyNumbersService emergencyNumbersService, MyPhoneController myPhoneController, ConferenceService conferenceService, SchedulerProvider schedulers, KeypadVm keypadVm, DialerCallback3 dialerRepository) {
        le.h_2.e(context, "context");
        le.h_2.e(telephony, "telephony");
        le.h_2.e(settingsService, "settingsService");
        le.h_2.e(profileRegistry, "profileRegistry");
        le.h_2.e(dialerManager, "dialerManager");
        le.h_2.e(emergencyNumbersService, "emergencyNumbersService");
        le.h_2.e(myPhoneController, "myPhoneController");
        le.h_2.e(conferenceService, "conferenceService");
        le.h_2.e(schedulers, "schedulers");
        le.h_2.e(keypadVm, "keypadVm");
        le.h_2.e(dialerRepository, "dialerRepository");
        this.context = context;
        this.telephony = telephony;
        this.settingsService = settingsService;
        this.profileRegistry = profileRegistry;
        this.dialerManager = dialerManager;
        this.emergencyNumbersService = emergencyNumbersService;
        this.myPhoneController = myPhoneController;
        this.keypadVm = keypadVm;
        // The repository must be a CurrentCallViewModel, or construction throws
        // ClassCastException.
        this.callsFlow = ((CurrentCallViewModel) dialerRepository).callStates;
        // switchMap drops the previous call's inner stream whenever a new current call arrives, so
        // only the newest call's values come through.
        this.mappedCalls = callsFlow.switchMap(DialerCallFunctions.callObservable);
        // Built on the first element of callsFlow only (index 0, with no default value), so later
        // emissions of callsFlow never reach it.
        ed.p_2 callList = new ed.p_2(new io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle(callsFlow, 0L, null), 4, DialerCallFunctions.optionalOfCallOrEmpty);
        this.callListState = callList;
        this.disposables = io.reactivex.rxjava3.subjects.PublishSubject.create();
        this.errors = this.disposables;
        // Keys the stream on each current call's mapped number and drops repeats, then switches to
        // a fresh inner stream per new key. Output is limited to one item per 200 ms on the
        // Android main thread, keeping the latest, and the last item is replayed. For example,
        // three updates within 50 ms reach a subscriber as the first item at once and the third
        // when the window closes.
        io.reactivex.rxjava3.observables.ConnectableObservable activeCalls = new io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged(callsFlow.map(DialerCallFunctions.callNumber), bd.f_2.a, bd.f_2.h).switchMap(new DialerStreamMapper(this, 1)).throttleLatest(200L, TimeUnit.MILLISECONDS, io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).replay(1);
        this.activeCallsState = new io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount(activeCalls);
        this.conferenceCallsInfo = new id.l0_2(conferenceService.conferences, DialerStateMapper.dtmfMethodResolver, 3);
        this.updates = this.conferenceCallsInfo;
        // concat emits NoConferenceAction first, so the conference button has a value before any
        // call-based action arrives. The per-call actions follow after it.
        Observable conferenceActions = Observable.concat(Observable.just(NoConferenceAction.INSTANCE), new io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged(callsFlow, DialerCallFunctions.defaultFilter, bd.f_2.h).switchMap(new DialerStreamMapper(this, 4)));
        // Consecutive equal actions are dropped before replay(1), so subscribers see a new value
        // only when the action actually changes.
        io.reactivex.rxjava3.observables.ConnectableObservable distinctConferenceActions = new io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged(conferenceActions, bd.f_2.a, bd.f_2.h).replay(1);
        this.audioRouteState = new io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount(distinctConferenceActions);
        this.currentCall = this.callsFlow;
        this.buttonsState = this.audioRouteState;
        this.callFeatures = this.callsFlow.switchMap(DialerCallFunctions.callAttributes);
        // Computed from each current call by DialerStateMapper.hasActiveConference.
        this.newCallAllowed = this.callsFlow.map(DialerStateMapper.hasActiveConference);
        Observable currentCallId = this.callsFlow.map(DialerCallFunctions.currentCallId);
        // One item per call of the call manager, the current call marked, in the order
        // DialerStateMapper sorts the call list; each shows the call's looked-up data
        // (profileViewStream), as DialerRxWrapper's three-value apply makes the item.
        this.calls = ((CallManager) telephony).callStateFlow.switchMap(list -> {
            List items = new ArrayList();
            for (Object item : (List) list) {
                // Each element of the call manager's list must be a CallConnection, or this cast
                // throws.
                CallConnection call = (CallConnection) (Call2) item;
                // Each item restarts its combine whenever currentCallId emits, so the item's
                // marking follows the current call. combineLatest emits nothing until both
                // profileViewStream and stateStream have emitted at least once.
                items.add(currentCallId.switchMap(currentId -> Observable.combineLatest(call.profileViewStream, Observable.just(false),
                        call.stateStream, new app.work.DialerRxWrapper(call, 16, currentId))));
            }
            // combineLatest over an empty list completes without emitting anything. An empty call
            // list is therefore mapped to one explicit empty list, so subscribers still receive
            // the "no calls" state.
            return items.isEmpty() ? Observable.just(new ArrayList()) : Observable.combineLatest(items, DialerStateMapper.callDefaultState);
        });
    }
}
