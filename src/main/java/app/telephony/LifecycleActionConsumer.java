/*
 * Carries out the telephony lifecycle as an RxJava Consumer whose behaviour depends on kind. With
 * kind 0 it receives EndpointState actions. A StartAction always pushes its line and engine
 * configuration into the engine. If the call manager is not yet active, it then starts the DND
 * receivers, the conference store, the GSM call-state listener, the audio router, the engine and
 * the call manager's own subscriptions, in that order; StopAction tears the same parts down,
 * mostly in reverse. Each part is guarded by its own flag (active, dndActive, started,
 * initialized), so a repeated start only reapplies configuration and a repeated stop does nothing;
 * any other kind only logs the incoming pair.
 */
package app.telephony;

import android.content.Context;
import android.content.IntentFilter;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.telvafen.sipphone.Logger;
import com.telvafen.vce.LineCfg;

import app.calls3.CallStateMapper;
import app.calls.AudioRouteMapper2;
import app.calls.AudioRouter;
import app.calls.CallManager;
import app.calls.CallState3;
import app.calls.CallsMapper;
import app.calls.ControllerEventHandler;
import app.calls.DndNotifier;
import app.calls.GsmPhoneStateNotifier;
import app.calls.StreamErrorHandler;

import app.core2.AppLog;
import app.core2.LogLevel;
import app.core2.Profile;

import io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount;

import java.util.Collection;
import java.util.List;

import app.call.ActiveCall;
import app.call.CallContainer;
import app.call.CallMerger;
import app.call.CallsStorage;
import app.call.DisconnectReason;
import app.call.EngineConfig;
import app.call.PhoneCore;

import app.calls3.ErrorLogger;
import app.calls3.VceEngine;

import app.push.ConferenceCallManager;

import app.profiles.CachedSettingsService;

import app.helpers.AppUtils;

import app.disposables.DisposableUtils;

import le.Intrinsics;

import app.errors.ExceptionHandler;

import io.reactivex.rxjava3.disposables.Disposable;

import disposables.CompositeDisposable;

import app.rx.Preconditions;

import io.reactivex.rxjava3.functions.Consumer;

public final class LifecycleActionConsumer implements Consumer {
    // 0 handles start/stop actions, any other value logs the lifetime state
    public final int kind;
    /**
     * Owner supplying the logger, the log tag and the telephony object; the consumer casts
     * telephony to CallManager, so any other CallStateSource2 implementation throws
     * ClassCastException on the first action.
     */
    public final TelephonyLifecycleManager manager;

    /**
     * TelephonyLifecycleManager creates two instances: kind 1 observes the deduplicated
     * (shouldStart, profile) stream, and kind 0 observes the resulting action stream.
     */
    public LifecycleActionConsumer(TelephonyLifecycleManager telephonyLifecycleManager, int kind) {
        this.kind = kind;
        this.manager = telephonyLifecycleManager;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                EndpointState endpointState = (EndpointState) obj;
                Intrinsics.checkNotNullParameter(endpointState, "action");
                // StartAction is matched by type because each instance carries data, while
                // StopAction is a single INSTANCE matched with equals further down.
                if (endpointState instanceof StartAction) {
                    Logger logger = this.manager.logger;
                    String str = TelephonyLifecycleManager.TAG;
                    LogLevel logLevel = LogLevel.Verbose;
                    if (logger.level.compareTo(logLevel) <= 0) {
                        logger.compositeSink.log(logLevel, str, "start");
                    }
                    StartAction startAction = (StartAction) endpointState;
                    CallManager callManager = (CallManager) this.manager.telephony;
                    callManager.getClass();
                    // The configuration is applied on every StartAction, even when the call
                    // manager is already active, so new settings reach the engine without a stop
                    // and start.
                    LineCfg lineCfg = startAction.lineCfg;
                    Intrinsics.checkNotNullParameter(lineCfg, "lineCfg");
                    EngineConfig engineConfig = startAction.engineConfig;
                    Intrinsics.checkNotNullParameter(engineConfig, "engineConfig");
                    PhoneCore phoneCore = (PhoneCore) callManager.core;
                    phoneCore.getClass();
                    LogLevel logLevel2 = LogLevel.Info;
                    Logger logger2 = phoneCore.logger;
                    if (logger2.level.compareTo(logLevel2) <= 0) {
                        String str2 = PhoneCore.TAG;
                        logger2.compositeSink.log(logLevel2, str2, "setEngineCfg");
                    }
                    VceEngine vceEngine = phoneCore.vceEngine;
                    vceEngine.getClass();
                    // lineConfig is replaced only when it differs by equals, while the engine
                    // config is written into the controller's wrapper unconditionally.
                    if (!Intrinsics.areEqual(vceEngine.lineConfig, lineCfg)) {
                        vceEngine.lineConfig = lineCfg;
                    }
                    vceEngine.engineController.wrapper.config = engineConfig;
                    // Only an engine that is already running is restarted to pick up the values.
                    // Example: on the first StartAction initialized is false, so there is no
                    // restart, and the engine is started further down with the values just set. A
                    // later StartAction with another lineCfg restarts the engine and then returns
                    // early because active is already true.
                    if (vceEngine.initialized) {
                        phoneCore.restart();
                    }
                    // This flag gates the whole startup block below, so each subscription in it is
                    // made once per start/stop cycle; the stop path tears down only while this
                    // flag is true.
                    if (!callManager.active) {
                        callManager.active = true;
                        LogLevel logLevel3 = LogLevel.Debug;
                        Logger logger3 = callManager.log;
                        if (logger3.level.compareTo(logLevel3) <= 0) {
                            logger3.compositeSink.log(logLevel3, CallManager.logTag, "start");
                        }
                        DndNotifier dndNotifier = callManager.dndNotifier;
                        // dndActive pairs each registration with exactly one unregistration on
                        // stop; Android throws when unregistering a receiver that is not
                        // registered, so the flag must stay in step with the receivers.
                        if (!dndNotifier.dndActive) {
                            dndNotifier.dndActive = true;
                            IntentFilter intentFilter = new IntentFilter("android.app.action.INTERRUPTION_FILTER_CHANGED");
                            Context context = dndNotifier.app;
                            context.registerReceiver(dndNotifier.ringerSource, intentFilter);
                            context.registerReceiver(dndNotifier.dndSource, new IntentFilter("android.media.RINGER_MODE_CHANGED"));
                        }
                        ConferenceCallManager conferenceCallManager = callManager.mfCallManager;
                        // The conference store subscription is kept in buffer, which the stop path
                        // clears.
                        Disposable connectionDisposable = conferenceCallManager.connectionStore.subscribe();
                        DisposableUtils.add(conferenceCallManager.buffer, connectionDisposable);
                        GsmPhoneStateNotifier gsmPhoneStateNotifier = callManager.gsmNotifier;
                        gsmPhoneStateNotifier.getClass();
                        TelephonyManager telephonyManager = gsmPhoneStateNotifier.telephonyManager;
                        // The current call state is read and published on stateSubject before the
                        // listener is attached, so subscribers get a starting value rather than
                        // waiting for the first change.
                        try {
                            // maps the platform call state (0 idle, 1 ringing, 2 off-hook)
                            CallState3 callState;
                            // A null TelephonyManager yields UNKNOWN and no listener; any call
                            // state outside 0 to 2 falls back to IDLE.
                            if (telephonyManager != null) {
                                int platformCallState = telephonyManager.getCallState();
                                if (platformCallState != 0) {
                                    if (platformCallState != 1) {
                                        if (platformCallState != 2) {
                                            callState = CallState3.IDLE;
                                        } else {
                                            callState = CallState3.IN_CALL;
                                        }
                                    } else {
                                        callState = CallState3.RINGING;
                                    }
                                } else {
                                    callState = CallState3.IDLE;
                                }
                            } else {
                                callState = CallState3.UNKNOWN;
                            }
                            gsmPhoneStateNotifier.state = callState;
                            gsmPhoneStateNotifier.stateSubject.onNext(callState);
                            if (telephonyManager != null) {
                                // 32 is the platform's call-state listen flag; the stop path
                                // passes 0 for the same listener to remove it.
                                telephonyManager.listen(gsmPhoneStateNotifier.listener, 32);
                            }
                        } catch (SecurityException unused) {
                            Logger logger4 = AppLog.logger;
                            LogLevel logLevel4 = LogLevel.Error;
                            // Logs through AppLog's logger when one is set, otherwise straight to
                            // the platform log at priority 6, which is Log.ERROR.
                            if (AppLog.level.compareTo(logLevel4) <= 0) {
                                Logger logger5 = AppLog.logger;
                                String str3 = GsmPhoneStateNotifier.TAG;
                                if (logger5 != null) {
                                    if (logger5.level.compareTo(logLevel4) <= 0) {
                                        logger5.compositeSink.log(logLevel4, str3, "Cannot set telephony manager state listener");
                                    }
                                } else {
                                    Log.println(6, str3, "Cannot set telephony manager state listener");
                                }
                            }
                        }
                        // started makes the router start once per cycle; all four of its
                        // subscriptions go into deviceFilter, so the stop path can drop them with
                        // one clear.
                        AudioRouter audioRouter = (AudioRouter) callManager.audioRouter;
                        boolean routerStarted = audioRouter.started;
                        ExceptionHandler exceptionHandler = ExceptionHandler.INSTANCE;
                        if (!routerStarted) {
                            audioRouter.started = true;
                            CallStateMapper audioEndpoint = CallStateMapper.INSTANCE;
                            // Each router subscription pairs an AudioRouteMapper2 with its own
                            // StreamErrorHandler, the variants told apart by their int argument,
                            // and passes unhandled errors to the shared ExceptionHandler.
                            Disposable subscribeWithHandler = Preconditions.subscribeWithHandler(new hd.g_2(AppUtils.withLatestFromOne(audioRouter.speakerState.filter(audioEndpoint), audioRouter.routeUpdates), new AudioRouteMapper2(audioRouter, 7), 1), new StreamErrorHandler(audioRouter, 3), exceptionHandler);
                            CompositeDisposable routerDisposables = audioRouter.deviceFilter;
                            DisposableUtils.add(routerDisposables, subscribeWithHandler);
                            AudioRouteMapper2 audioRouteMapper2 = new AudioRouteMapper2(audioRouter, 8);
                            // concatMapCompletable runs route requests one at a time: each mapped
                            // Completable must finish before the next request is taken from
                            // routeStream.
                            DisposableUtils.add(routerDisposables, Preconditions.subscribeWithHandler(audioRouter.routeStream.concatMapCompletable(audioRouteMapper2), new StreamErrorHandler(audioRouter, 4), exceptionHandler));
                            PhoneCore phoneCore2 = (PhoneCore) audioRouter.core;
                            ObservableRefCount engineStates = phoneCore2.engineStates;
                            AudioRouteMapper2 engineStateMapper = new AudioRouteMapper2(audioRouter, 2);
                            engineStates.getClass();
                            // engineStates is subscribed three times, each time with a different
                            // mapper and error handler; being an ObservableRefCount, the three
                            // share one upstream connection while any of them stays subscribed.
                            Disposable subscribeWithHandler2 = Preconditions.subscribeWithHandler(new hd.g_2(engineStates, engineStateMapper, 1), new StreamErrorHandler(audioRouter, 0), exceptionHandler);
                            DisposableUtils.add(routerDisposables, subscribeWithHandler2);
                            AudioRouteMapper2 secondEngineStateMapper = new AudioRouteMapper2(audioRouter, 4);
                            ObservableRefCount eventStream = phoneCore2.engineStates;
                            eventStream.getClass();
                            Disposable subscribeWithHandler3 = Preconditions.subscribeWithHandler(new hd.g_2(eventStream, secondEngineStateMapper, 1), new StreamErrorHandler(audioRouter, 1), exceptionHandler);
                            DisposableUtils.add(routerDisposables, subscribeWithHandler3);
                            AudioRouteMapper2 thirdEngineStateMapper = new AudioRouteMapper2(audioRouter, 6);
                            Disposable subscribeWithHandler4 = Preconditions.subscribeWithHandler(new hd.g_2(eventStream, thirdEngineStateMapper, 1), new StreamErrorHandler(audioRouter, 2), exceptionHandler);
                            DisposableUtils.add(routerDisposables, subscribeWithHandler4);
                        }
                        // The engine is started only after the audio router has subscribed to the
                        // core's engine states.
                        PhoneCore phoneCore3 = (PhoneCore) callManager.core;
                        phoneCore3.getClass();
                        LogLevel logLevel5 = LogLevel.Info;
                        Logger logger6 = phoneCore3.logger;
                        if (logger6.level.compareTo(logLevel5) <= 0) {
                            logger6.compositeSink.log(logLevel5, PhoneCore.TAG, "start");
                        }
                        VceEngine vceEngine2 = phoneCore3.vceEngine;
                        // initialized lets the engine start once per cycle; its three stream
                        // subscriptions go into scheduler, which the stop path clears after
                        // shutting the line down.
                        if (!vceEngine2.initialized) {
                            LogLevel logLevel6 = LogLevel.Verbose;
                            Logger logger7 = vceEngine2.logger;
                            if (logger7.level.compareTo(logLevel6) <= 0) {
                                logger7.compositeSink.log(logLevel6, VceEngine.tag, "start");
                            }
                            vceEngine2.initialized = true;
                            vceEngine2.engineController.start();
                            DisposableUtils.add(vceEngine2.scheduler, Preconditions.subscribeWithDefault(vceEngine2.lineStateStream, new ErrorLogger(vceEngine2, 0), null, 6));
                            DisposableUtils.add(vceEngine2.scheduler, Preconditions.subscribeWithDefault(vceEngine2.tunnelEnabledStream, new ErrorLogger(vceEngine2, 1), null, 6));
                            DisposableUtils.add(vceEngine2.scheduler, Preconditions.subscribeWithHandler(vceEngine2.registrationState, new ErrorLogger(vceEngine2, 2), exceptionHandler));
                        }
                        // The ringing-timeout setting and the held-call status feed the call
                        // manager through subscriptions kept in disposables, the first composite
                        // the stop path clears.
                        Disposable ringingTimeoutDisposable = ((CachedSettingsService) callManager.profileSettingsService).ringingTimeoutSubject.subscribe(new ControllerEventHandler(callManager, 6), bd.f_2.e, bd.f_2.c);
                        CompositeDisposable queue = callManager.disposables;
                        DisposableUtils.add(queue, ringingTimeoutDisposable);
                        CallsMapper callsMapper = new CallsMapper(callManager, 5);
                        hd.a_2 callsState = phoneCore3.heldStatus;
                        callsState.getClass();
                        DisposableUtils.add(queue, Preconditions.subscribeWithHandler(new hd.g_2(callsState, callsMapper, 1), new app.calls.ErrorLogger(callManager, 1), exceptionHandler));
                        return;
                    }
                    // Already active: only the configuration change made above takes effect for
                    // this StartAction.
                    return;
                }
                if (endpointState.equals(StopAction.INSTANCE)) {
                    Logger logger8 = this.manager.logger;
                    String str4 = TelephonyLifecycleManager.TAG;
                    LogLevel logLevel7 = LogLevel.Verbose;
                    if (logger8.level.compareTo(logLevel7) <= 0) {
                        logger8.compositeSink.log(logLevel7, str4, "stop");
                    }
                    CallManager callManager2 = (CallManager) this.manager.telephony;
                    // Nothing happens unless a start has run, so a StopAction arriving first, or
                    // twice in a row, changes nothing.
                    if (callManager2.active) {
                        callManager2.active = false;
                        LogLevel logLevel8 = LogLevel.Debug;
                        Logger logger9 = callManager2.log;
                        if (logger9.level.compareTo(logLevel8) <= 0) {
                            logger9.compositeSink.log(logLevel8, CallManager.logTag, "stop");
                        }
                        // Teardown runs roughly in the reverse of the start order: call manager
                        // subscriptions, conference store, audio router, calls, engine, GSM
                        // listener and finally the DND receivers.
                        callManager2.disposables.clear();
                        callManager2.mfCallManager.buffer.clear();
                        AudioRouter audioRouter2 = (AudioRouter) callManager2.audioRouter;
                        if (audioRouter2.started) {
                            audioRouter2.deviceFilter.clear();
                            audioRouter2.started = false;
                        }
                        PhoneCore phoneCore4 = (PhoneCore) callManager2.core;
                        phoneCore4.getClass();
                        LogLevel logLevel9 = LogLevel.Info;
                        Logger logger10 = phoneCore4.logger;
                        if (logger10.level.compareTo(logLevel9) <= 0) {
                            logger10.compositeSink.log(logLevel9, PhoneCore.TAG, "stop");
                        }
                        CallsStorage callsStorage = phoneCore4.callContainers;
                        Collection values = callsStorage.containers.values();
                        Intrinsics.checkNotNullExpressionValue(values, "<get-values>(...)");
                        // Every live call is ended before the engine stops. Each container is
                        // marked disconnected with INTERNAL, reported to the call manager as
                        // DISCONNECTED, released and removed from storage by its call id.
                        for (ActiveCall activeCall : (List<ActiveCall>) yd.m_2.u0((Iterable) values)) {
                            CallContainer callContainer = (CallContainer) activeCall;
                            callContainer.setDisconnected(DisconnectReason.INTERNAL);
                            CallManager callManager3 = phoneCore4.callManager;
                            Intrinsics.checkNotNull(callManager3);
                            callManager3.onCallStateChanged(callContainer.callData.callId, CallMerger.DISCONNECTED);
                            callContainer.release();
                            callsStorage.remove(callContainer.callData.callId);
                        }
                        // Pending ringing and initialization timers are cancelled so neither fires
                        // after the stop.
                        phoneCore4.ringingTimer.cancel();
                        phoneCore4.initializingTimer.cancel();
                        VceEngine vceEngine3 = phoneCore4.vceEngine;
                        // Engine shutdown clears the flag first, then drops pending registration
                        // request ids, shuts the line down, clears the engine's subscriptions and
                        // finally stops the controller.
                        if (vceEngine3.initialized) {
                            LogLevel logLevel10 = LogLevel.Verbose;
                            Logger logger11 = vceEngine3.logger;
                            if (logger11.level.compareTo(logLevel10) <= 0) {
                                logger11.compositeSink.log(logLevel10, VceEngine.tag, "stop");
                            }
                            vceEngine3.initialized = false;
                            vceEngine3.lineRegistrar.requestIds.clear();
                            vceEngine3.shutdownLine();
                            vceEngine3.scheduler.clear();
                            vceEngine3.engineController.stop();
                        }
                        GsmPhoneStateNotifier gsmPhoneStateNotifier2 = callManager2.gsmNotifier;
                        TelephonyManager telephonyManager2 = gsmPhoneStateNotifier2.telephonyManager;
                        if (telephonyManager2 != null) {
                            // Passing 0 removes the listener registered with 32 on start; the
                            // state is then reset to UNKNOWN and published, so subscribers do not
                            // keep a GSM state that is no longer being tracked.
                            telephonyManager2.listen(gsmPhoneStateNotifier2.listener, 0);
                        }
                        CallState3 unknownState = CallState3.UNKNOWN;
                        gsmPhoneStateNotifier2.state = unknownState;
                        gsmPhoneStateNotifier2.stateSubject.onNext(unknownState);
                        DndNotifier dndNotifier2 = callManager2.dndNotifier;
                        // Unregisters only when the start path registered, keeping dndActive in
                        // step with the receivers.
                        if (dndNotifier2.dndActive) {
                            dndNotifier2.dndActive = false;
                            Context context2 = dndNotifier2.app;
                            context2.unregisterReceiver(dndNotifier2.ringerSource);
                            context2.unregisterReceiver(dndNotifier2.dndSource);
                            return;
                        }
                        return;
                    }
                    return;
                }
                // Reached for an EndpointState that is neither a StartAction nor StopAction; it is
                // ignored.
                return;
            default:
                kotlin.Pair pair = (kotlin.Pair) obj;
                Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                // The pair is (shouldStart, profile) from the deduplicated combined stream; it is
                // logged at Info only when the logger level allows, and the actual start or stop
                // is left to the kind 0 consumer.
                boolean booleanValue = ((Boolean) pair.getFirst()).booleanValue();
                Profile profile = (Profile) pair.getSecond();
                Logger logger12 = this.manager.logger;
                String str5 = TelephonyLifecycleManager.TAG;
                LogLevel logLevel11 = LogLevel.Info;
                if (logger12.level.compareTo(logLevel11) <= 0) {
                    logger12.compositeSink.log(logLevel11, str5, "telephony lifetime shouldStart=" + booleanValue + ", profile=`" + profile + "`");
                    return;
                }
                return;
        }
    }
}
