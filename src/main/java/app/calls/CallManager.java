/*
 * Coordinates SIP calls. It receives call callbacks from the phone core and keeps the call list in
 * the shared storage object current. It also derives ringing and audio decisions from several
 * reactive sources. The constructor hands itself to the PhoneCore and wires every stream up front,
 * so the object works as soon as it is built. A nine-way combineLatest merges the call list,
 * engine states, GSM state, derived call states, DND, ringer mode, the silence signal, the
 * SIP-service flag and silent mode into one stream that runs one completable at a time. Later
 * callbacks feed that stream by republishing the call list or by pushing into the silence subject.
 */
package app.calls;

import android.telephony.TelephonyManager;
import android.util.Log;

import app.asserts.AssertReporter;
import app.call.CallContainer;
import app.call.CallCore;
import app.call.CallDirection;
import app.call.CallEventListener;
import app.call.CallMerger;
import app.call.CoreCfg;
import app.call.PhoneCore;
import app.callaudio.CallAudioRouter;
import app.callnotification.AppForegroundTracker;
import app.core2.AppLog;
import app.core2.LogLevel;
import app.core2.SipServiceObserver;
import app.core2.UiCallNotifier;
import app.core2.ValueUtils;
import app.dispatch.SwitchingDelegate;
import app.dispatch5.SettingsDefaults;
import app.dispatch5.SettingsStore;
import app.errors.ExceptionFormatter;
import app.imaging.FeatureFlag;
import app.imaging.FeatureRegistry;
import app.logging.LogWriter;
import app.permissions.PermissionRegistry;
import app.profiles.CachedSettingsService;
import app.profiles.SettingsService;
import app.push.ConferenceCallManager;
import app.threading.MainThreadChecker;
import com.telvafen.sipphone.Hilt_App;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.ProfileRegistry;
import com.telvafen.util.asserts.Asserts;
import com.telvafen.widget.UserImageData;
import io.reactivex.rxjava3.core.Observable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import ringtone.RingerManager;
import ringtone.RingerManagerImpl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public final class CallManager implements CallEventListener, CallStateSource2, telephony.Telephony {
    /**
     * Tag used for every line this class writes through its own logger. TAG holds the same string.
     */
    public static final String logTag = "Dialer.".concat("CallManager");
    public static final String TAG = logTag;
    public boolean active;
    public final PermissionRegistry permissionRegistry;
    public final SettingsService profileSettingsService;
    public final AudioRouter audioRouter;
    public final DndNotifier dndNotifier;
    public final io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount registrationState;
    public final ConferenceCallManager mfCallManager;
    public final io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount activeCallsState;
    /**
     * storage and callMonitor hold the same CallManager2 instance, which owns the call map and the
     * primaryCallList subject.
     */
    public final CallManager2 storage;
    public final ProfileRegistry profileRegistry;
    /**
     * log and logger reference the same injected Logger.
     */
    public final Logger log;
    public final Asserts asserts;
    /**
     * Receives a Unit on every onSilence callback. volumeKeyPresses exposes this same subject.
     */
    public final io.reactivex.rxjava3.subjects.PublishSubject signal;
    public final Hilt_App context;
    public final CallCore core;
    public final disposables.CompositeDisposable disposables;
    public final CallAudioController controller;
    public final io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount callStateFlow;
    public final UiCallNotifier uiCallNotifier;
    public final FeatureRegistry featureRegistry;
    public final GsmPhoneStateNotifier gsmNotifier;
    public final Logger logger;
    /**
     * Same subject as storage.primaryCallList, so lists pushed by the call callbacks show up here
     * directly.
     */
    public final io.reactivex.rxjava3.subjects.BehaviorSubject calls;
    public final io.reactivex.rxjava3.subjects.PublishSubject volumeKeyPresses;
    /**
     * Alias of activeCallsState.
     */
    public final io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount events;
    public final CallManager2 callMonitor;

    public CallManager(Hilt_App context, CallCore callCore, CallAudioController callAudioController, UiCallNotifier uiCallNotifier, GsmPhoneStateNotifier gsmPhoneStateNotifier, ConferenceCallManager conferenceCallManager, SettingsStore settingsStore, ProfileRegistry profileRegistry, SettingsService profileSettingsService, DndNotifier dndNotifier, AudioRouter audioRouteManager, PermissionRegistry permissionRegistry, SipServiceObserver sipServiceObserver, FeatureRegistry featureRegistry, CallManager2 callStorage, Logger logger, Asserts asserts, RingerManager ringerManager, AppForegroundTracker appForegroundTracker) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(callCore, "core");
        Intrinsics.checkNotNullParameter(callAudioController, "controller");
        Intrinsics.checkNotNullParameter(uiCallNotifier, "uiCallNotifier");
        Intrinsics.checkNotNullParameter(gsmPhoneStateNotifier, "gsmNotifier");
        Intrinsics.checkNotNullParameter(conferenceCallManager, "mfCallManager");
        Intrinsics.checkNotNullParameter(settingsStore, "settingsService");
        Intrinsics.checkNotNullParameter(profileRegistry, "profileRegistry");
        Intrinsics.checkNotNullParameter(profileSettingsService, "profileSettingsService");
        Intrinsics.checkNotNullParameter(dndNotifier, "dndNotifier");
        Intrinsics.checkNotNullParameter(audioRouteManager, "audioRouter");
        Intrinsics.checkNotNullParameter(permissionRegistry, "permissionRegistry");
        Intrinsics.checkNotNullParameter(sipServiceObserver, "sipServiceObserver");
        Intrinsics.checkNotNullParameter(featureRegistry, "featureRegistry");
        Intrinsics.checkNotNullParameter(callStorage, "storage");
        Intrinsics.checkNotNullParameter(logger, "log");
        Intrinsics.checkNotNullParameter(asserts, "asserts");
        Intrinsics.checkNotNullParameter(ringerManager, "notificationChannelMgr");
        Intrinsics.checkNotNullParameter(appForegroundTracker, "appStateObserver");
        this.context = context;
        this.core = callCore;
        this.controller = callAudioController;
        this.uiCallNotifier = uiCallNotifier;
        this.gsmNotifier = gsmPhoneStateNotifier;
        this.mfCallManager = conferenceCallManager;
        this.profileRegistry = profileRegistry;
        this.profileSettingsService = profileSettingsService;
        this.dndNotifier = dndNotifier;
        this.audioRouter = audioRouteManager;
        this.permissionRegistry = permissionRegistry;
        this.featureRegistry = featureRegistry;
        this.storage = callStorage;
        this.log = logger;
        this.logger = logger;
        this.calls = callStorage.primaryCallList;
        this.asserts = asserts;
        this.disposables = new disposables.CompositeDisposable(1);
        this.signal = io.reactivex.rxjava3.subjects.PublishSubject.create();
        this.volumeKeyPresses = this.signal;
        // callCore must be a PhoneCore, or this cast throws. Assigning callManager gives the core
        // a reference back to this object before any stream is wired.
        PhoneCore phoneCore = (PhoneCore) callCore;
        phoneCore.callManager = this;
        // The ringing timeout is read once from the cached settings, so profileSettingsService
        // must be a CachedSettingsService.
        phoneCore.setCoreCfg(new CoreCfg(((CachedSettingsService) profileSettingsService).ringingTimeoutMs));
        ControllerEventHandler controllerEventHandler = new ControllerEventHandler(this, 1);
        io.reactivex.rxjava3.functions.Consumer callbackConsumer = bd.f_2.d;
        io.reactivex.rxjava3.functions.Action errorMode = bd.f_2.c;
        io.reactivex.rxjava3.subjects.BehaviorSubject behaviorSubject = callStorage.primaryCallList;
        behaviorSubject.getClass();
        // Every new call list runs ControllerEventHandler kind 1 as a side effect. replay(1) with
        // refCount shares one upstream subscription among all subscribers and hands the latest
        // list to late ones. The upstream is connected only while at least one subscriber exists.
        this.callStateFlow = new io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount(new io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach(behaviorSubject, controllerEventHandler, callbackConsumer, errorMode, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION).replay(1));
        x7.e_2 identityKey = bd.f_2.a;
        // Consecutive lists that CallPredicates.ListEquals judges equal are dropped before
        // switchMap, so republishing an unchanged list does not restart the inner stream.
        // switchMap disposes the previous inner stream whenever a different list arrives.
        this.activeCallsState = new io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount(new io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged(behaviorSubject, identityKey, CallPredicates.ListEquals).switchMap(CallPredicates.ObservableCallsState).replay(1));
        this.events = this.activeCallsState;
        this.callMonitor = callStorage;
        CallsMapper callsMapper = new CallsMapper(this, 0);
        Observable observable = phoneCore.engineStates;
        // Subscribed here right away, unlike the refCount streams, which start only with their
        // first subscriber. ControllerEventHandler kind 2 sees each value mapped from the engine
        // states.
        new io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach(observable.switchMap(callsMapper), new ControllerEventHandler(this, 2), callbackConsumer, errorMode, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION).subscribe();
        Observable mappedSignal = this.signal.switchMap(new CallsMapper(this, 1));
        // The leading FALSE gives combineLatest a value for this source before any silence
        // request. combineLatest emits nothing until every source has emitted at least once.
        Observable observable2 = Observable.concat(Observable.just(Boolean.FALSE), mappedSignal);
        x7.e_2 defaultComparer = bd.f_2.h;
        io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged mappedObservable = new io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged(observable2, identityKey, defaultComparer);
        io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach combinedStream = new io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach(mappedObservable, new ControllerEventHandler(this, 3), callbackConsumer, errorMode, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION);
        Observable observable3 = sipServiceObserver.enabledFlow;
        // When the device does not support BackgroundAudioFocusForbidden, the SIP-service flag is
        // replaced by a single TRUE, so this source no longer follows the service.
        if (!featureRegistry.isFeatureSupported(FeatureFlag.BackgroundAudioFocusForbidden)) {
            observable3 = Observable.just(Boolean.TRUE);
        }
        // Values derived per call list by CallsMapper kind 4, deduplicated so that equal repeats
        // do not retrigger the combiner.
        io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged mappedCallStates = new io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged(this.callStateFlow.switchMap(new CallsMapper(this, 4)), identityKey, defaultComparer);
        RingerManagerImpl ringerManagerImpl = (RingerManagerImpl) ringerManager;
        Observable silentMode = SettingsDefaults.silentMode(settingsStore);
        // The combiner receives the nine latest values in the order of the array below. Reordering
        // the array changes which argument each source fills.
        CallsMapper combiner = new CallsMapper(this, 2);
        // Same null checks as the combineLatest overload for nine sources
        Objects.requireNonNull(observable, "source2 is null");
        io.reactivex.rxjava3.subjects.BehaviorSubject gsmStates = gsmPhoneStateNotifier.stateSubject;
        Objects.requireNonNull(gsmStates, "source3 is null");
        io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount dndStates = dndNotifier.stateStream;
        Objects.requireNonNull(dndStates, "source5 is null");
        io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount ringerModes = ringerManagerImpl.modeSubscription;
        Objects.requireNonNull(ringerModes, "source6 is null");
        Objects.requireNonNull(observable3, "source8 is null");
        // An emission from any of the nine sources produces a new combined value once all nine
        // have emitted.
        Observable combined = Observable.combineLatestArray(new io.reactivex.rxjava3.core.ObservableSource[]{behaviorSubject, observable, gsmStates, mappedCallStates, dndStates, ringerModes, combinedStream, observable3, silentMode}, new SwitchingDelegate(23, combiner), io.reactivex.rxjava3.core.Flowable.bufferSize());
        // Equal consecutive combined values are dropped. concatMapCompletable then runs the
        // completables from CallsMapper kind 3 strictly one after another, and values that arrive
        // meanwhile wait until the current one completes.
        a0.e_2.J(new io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged(combined, identityKey, defaultComparer).concatMapCompletable(new CallsMapper(this, 3)), new ErrorLogger(this, 0), pd.b_2.a);
        // Only states that pass CallPredicates.ForegroundState reach ControllerEventHandler kind
        // 0.
        appForegroundTracker.state.filter(CallPredicates.ForegroundState).subscribe(new ControllerEventHandler(this, 0), bd.f_2.e, errorMode);
        io.reactivex.rxjava3.core.Observable vceStates = phoneCore.vceEngine.readyStream;
        vceStates.getClass();
        // Shares the VCE engine's ready stream and runs ControllerEventHandler kind 5 for each
        // value. While the stream is connected, the last value is replayed to each new subscriber.
        this.registrationState = new io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount(new io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach(vceStates, new ControllerEventHandler(this, 5), callbackConsumer, errorMode, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION).replay(1));
    }

    /**
     * Chooses how an incoming call should alert. If alerting is disabled the result is None, and
     * if ringing is not allowed it is Unspecified. Otherwise the result is Tweet when the user is
     * busy on a GSM call or on a SIP call that is active, activating or held, and Ring when not.
     * For example, enabled=true and ringAllowed=true with GSM idle and one HELD SIP call gives
     * Tweet.
     */
    public static final CallSettings resolveRingMode(CallManager callManager, boolean enabled, boolean ringAllowed) {
        CallSettings callSettings;
        boolean ongoing;
        // Throws NullPointerException on a null manager before any other work is done.
        callManager.getClass();
        if (!enabled) {
            callSettings = CallSettings.None;
        } else if (ringAllowed) {
            CallState3 gsmCallState = CallState3.UNKNOWN;
            TelephonyManager telephonyManager = callManager.gsmNotifier.telephonyManager;
            // Without a TelephonyManager the GSM state stays UNKNOWN, which counts as not being in
            // a GSM call.
            if (telephonyManager != null) {
                // Android's call states are 0 idle, 1 ringing and 2 off-hook. Off-hook maps to
                // IN_CALL, and any unexpected value is treated as IDLE.
                int callState = telephonyManager.getCallState();
                if (callState == 0) {
                    gsmCallState = CallState3.IDLE;
                } else if (callState == 1) {
                    gsmCallState = CallState3.RINGING;
                } else if (callState != 2) {
                    gsmCallState = CallState3.IDLE;
                } else {
                    gsmCallState = CallState3.IN_CALL;
                }
            }
            boolean inGsmCall = gsmCallState == CallState3.IN_CALL;
            // The loop stops at the first SIP call in ACTIVE, ACTIVATION or HELD. Calls in any
            // other state do not make the user busy.
            ArrayList activeCalls = callManager.storage.activeCalls();
            boolean hasOngoingCall = false;
            if (!activeCalls.isEmpty()) {
                Iterator it = activeCalls.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    // Every active call must be a CallConnection, or the cast throws.
                    CallState2 connectionState = ((CallConnection) ((Call2) it.next())).currentState;
                    if (connectionState == CallState2.ACTIVE || connectionState == CallState2.ACTIVATION || connectionState == CallState2.HELD) {
                        ongoing = true;
                    } else {
                        ongoing = false;
                    }
                    if (ongoing) {
                        hasOngoingCall = true;
                        break;
                    }
                }
            }
            if (inGsmCall || hasOngoingCall) {
                callSettings = CallSettings.Tweet;
            } else {
                callSettings = CallSettings.Ring;
            }
        } else {
            callSettings = CallSettings.Unspecified;
        }
        return callSettings;
    }

    /**
     * Marks the stored connection with this id as active. An unknown id only logs a warning under
     * the core's tag and changes nothing.
     */
    @Override
    public final void onAnswer(String callId) {
        Intrinsics.checkNotNullParameter(callId, "id");
        LogLevel info = LogLevel.Info;
        Logger logger = this.log;
        int compareTo = logger.level.compareTo(info);
        LogWriter sink = logger.compositeSink;
        if (compareTo <= 0) {
            sink.write(info, logTag, "onAnswer id=".concat(callId));
        }
        CallManager2 callStorage = this.storage;
        callStorage.getClass();
        // The lookup uses the storage's call map keyed by id, not the activeCalls list.
        CallConnection callConnection = (CallConnection) callStorage.calls.get(callId);
        if (callConnection != null) {
            callConnection.setActive();
            return;
        }
        String coreTag = PhoneCore.TAG;
        LogLevel warning = LogLevel.Warning;
        if (logger.level.compareTo(warning) <= 0) {
            sink.write(warning, coreTag, "onAnswer - cannot find call container");
        }
    }

    /**
     * Decides whether background mode should be scheduled. Nothing is scheduled when the process
     * is at least STARTED or the notifier is already in background. Otherwise the notifier's
     * scheduled-background flag is set.
     */
    @Override
    public final void onShowIncomingCallUI(String callId) {
        Intrinsics.checkNotNullParameter(callId, "id");
        LogLevel info = LogLevel.Info;
        Logger logger = this.log;
        if (logger.level.compareTo(info) <= 0) {
            logger.compositeSink.write(info, logTag, "onShowIncomingCallUI id=".concat(callId));
        }
        UiCallNotifier uiCallNotifier = this.uiCallNotifier;
        uiCallNotifier.getClass();
        // ProcessLifecycleOwner is at least STARTED while any activity of the app is visible.
        boolean started = androidx.lifecycle.ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED);
        String notifierTag = UiCallNotifier.TAG;
        LogLevel debug = LogLevel.Debug;
        if (started || uiCallNotifier.isBackground) {
            if (AppLog.level.compareTo(debug) <= 0) {
                Logger appLogger = AppLog.logger;
                if (appLogger != null) {
                    if (appLogger.level.compareTo(debug) <= 0) {
                        appLogger.compositeSink.write(debug, notifierTag, "Skipped scheduling background mode");
                    }
                } else {
                    Log.println(3, notifierTag, "Skipped scheduling background mode");
                }
            }
            return;
        }
        if (AppLog.level.compareTo(debug) <= 0) {
            Logger appLogger = AppLog.logger;
            if (appLogger != null) {
                if (appLogger.level.compareTo(debug) <= 0) {
                    appLogger.compositeSink.write(debug, notifierTag, "Scheduling background mode after calls end");
                }
            } else {
                Log.println(3, notifierTag, "Scheduling background mode after calls end");
            }
        }
        uiCallNotifier.setScheduledBackground(true);
    }

    /**
     * A DISCONNECTED state releases the call from storage. Any other state republishes the active
     * calls into primaryCallList, which feeds callStateFlow, activeCallsState and the combined
     * ringing stream.
     */
    @Override
    public final void onCallStateChanged(String callId, CallMerger callMerger) {
        Intrinsics.checkNotNullParameter(callId, "id");
        LogLevel info = LogLevel.Info;
        Logger logger = this.log;
        if (logger.level.compareTo(info) <= 0) {
            logger.compositeSink.write(info, logTag, "onCallStateChange id=" + callId + ", state=" + callMerger);
        }
        CallMerger disconnected = CallMerger.DISCONNECTED;
        CallManager2 callStorage = this.storage;
        if (callMerger == disconnected) {
            callStorage.releaseCall(callId);
            return;
        }
        callStorage.getClass();
        ArrayList activeCalls = callStorage.activeCalls();
        // A list is pushed even when the calls themselves have not changed. activeCallsState
        // filters equal lists further down, but callStateFlow still sees every push.
        callStorage.primaryCallList.onNext(activeCalls);
    }

    @Override
    public final void onSilence(String callId) {
        Intrinsics.checkNotNullParameter(callId, "id");
        LogLevel info = LogLevel.Info;
        Logger logger = this.log;
        if (logger.level.compareTo(info) <= 0) {
            logger.compositeSink.write(info, logTag, "onSilence id=".concat(callId));
        }
        Unit unit = Unit.INSTANCE;
        // Each push restarts the inner stream of CallsMapper kind 1 through switchMap. That can
        // change the silence value read by the combined stream.
        this.signal.onNext(unit);
    }

    /**
     * Static entry point that passes its arguments unchanged to resolveRingMode.
     */
    public static final CallSettings prepareCall(CallManager callManager, boolean enabled, boolean ringAllowed) {
        return resolveRingMode(callManager, enabled, ringAllowed);
    }

    public final io.reactivex.rxjava3.subjects.BehaviorSubject observeCalls() {
        return this.storage.primaryCallList;
    }

    public final ArrayList activeCalls() {
        return this.storage.activeCalls();
    }

    /**
     * The keep-alive stream comes from PhoneCore's lazy holder on first access. A null value
     * throws from the Kotlin check.
     */
    public final Observable getKeepAliveStream() {
        Observable value = (Observable) ((PhoneCore) this.core).lazyProxy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-keepAliveStream>(...)");
        return value;
    }

    /**
     * A non-empty incomingCallId marks the call Incoming, while null or "" keeps it Outgoing. The
     * CallAudioRouter receives this manager together with all call details, and the active profile
     * name stream is passed in alongside it.
     */
    public final jd.g_2 createCall(String number, String name, UserImageData imageData, String incomingCallId, Integer num) {
        Intrinsics.checkNotNullParameter(number, "number");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(imageData, "imageData");
        CallDirection callDirection = CallDirection.Outgoing;
        if (incomingCallId != null && incomingCallId.length() != 0) {
            callDirection = CallDirection.Incoming;
        }
        io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount profileNameState = this.profileRegistry.activeProfileNameState;
        return new jd.g_2(ValueUtils.wrapObservable(profileNameState, profileNameState), new CallAudioRouter(this, callDirection, number, name, incomingCallId, num), 0);
    }

    /**
     * Expected to run on the main thread, and an assert failure is reported when it does not. For
     * each active call whose container has a pending pickup, pickup() runs only if the container
     * is a pickup call that is still pending and has no call attached. A failure on one call is
     * logged with that call's uuid, and the loop continues with the next call.
     */
    public final void performPendingPickups() {
        Asserts asserts = this.asserts;
        if (!MainThreadChecker.isMainThread()) {
            AssertReporter.failAssert("not the `main` thread", asserts, logTag, "Pending pickups must be performed on the main thread");
        }
        LogLevel debug = LogLevel.Debug;
        Logger logger = this.log;
        int compareTo = logger.level.compareTo(debug);
        LogWriter sink = logger.compositeSink;
        if (compareTo <= 0) {
            sink.write(debug, logTag, "performing pending pickups");
        }
        Iterator it = this.storage.activeCalls().iterator();
        while (it.hasNext()) {
            Call2 callHandle = (Call2) it.next();
            try {
                CallContainer callContainer = (CallContainer) ((CallConnection) callHandle).currentCall();
                if (callContainer != null && callContainer.pendingPickup) {
                    // The container is fetched again and every condition is rechecked, so pickup()
                    // runs only when all conditions hold on this fresh read.
                    CallContainer pickupContainer = (CallContainer) ((CallConnection) callHandle).currentCall();
                    if (pickupContainer != null && pickupContainer.isPickupCall() && pickupContainer.pendingPickup && pickupContainer.call == null) {
                        pickupContainer.pickup();
                    }
                }
            } catch (Exception e) {
                LogLevel error = LogLevel.Error;
                if (logger.level.compareTo(error) <= 0) {
                    sink.write(error, logTag, ExceptionFormatter.format(e, "Failed to performed pending pickup for the call#" + ((CallConnection) callHandle).callData.uuid, true));
                }
            }
        }
    }

    /**
     * Returns the core's engineReady subject, which requires the core to be a PhoneCore.
     */
    public final io.reactivex.rxjava3.subjects.BehaviorSubject getCallEvents() {
        return ((PhoneCore) this.core).engineReady;
    }
}
