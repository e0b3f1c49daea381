/*
 * Builds, in its constructor, the reactive pipeline that decides when the telephony stack runs,
 * and subscribes to it at once. App state, the call manager's keep-alive stream, registration
 * state, the profile registry and the license store are combined by TunnelStarter into a
 * (shouldStart, profile) pair. Consecutive duplicates are dropped, the latest pair is shared with
 * replay, and a kind 1 LifecycleActionConsumer logs it. TunnelStarter then switches each pair into
 * a stream of EndpointState actions. These are deduplicated again and carried out by a kind 0
 * LifecycleActionConsumer.
 */
package app.telephony;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.ProfileRegistry;

import app.calls.CallManager;
import app.calls.CallStateSource2;
import app.calls.TelephonyRegistrationManager;

import app.core2.LicenseService;

import app.callnotification.AppForegroundTracker;

import app.dispatch5.SettingsStore;

import app.call.EngineConfigProvider;

import io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach;
import io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount;
import io.reactivex.rxjava3.observables.ConnectableObservable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged;

import io.reactivex.rxjava3.core.Observable;

import le.Intrinsics;

public final class TelephonyLifecycleManager {
    /**
     * Log tag shared by this class and LifecycleActionConsumer, giving
     * SoftPhone.TelephonyLifecycleManager.
     */
    public static final String TAG = ("SoftPhone." + "TelephonyLifecycleManager");
    public final EngineConfigProvider engineConfigProvider;
    public final Logger logger;
    /**
     * Cast to CallManager both here and in the consumer, so only a CallManager works as this
     * argument.
     */
    public final CallStateSource2 telephony;
    public final SettingsStore settingsService;

    /**
     * Every argument is checked non-null; the registry, license service, app observer and
     * registration manager are only used to build the pipeline and are not stored.
     */
    public TelephonyLifecycleManager(ProfileRegistry profileRegistry, LicenseService licenseService, AppForegroundTracker appStateObserver, TelephonyRegistrationManager telephonyRegistrationManager, CallStateSource2 telephony, SettingsStore settingsService, EngineConfigProvider engineConfigProvider, Logger logger) {
        Intrinsics.checkNotNullParameter(profileRegistry, "profileRegistry");
        Intrinsics.checkNotNullParameter(licenseService, "licenseService");
        Intrinsics.checkNotNullParameter(appStateObserver, "appStateObserver");
        Intrinsics.checkNotNullParameter(telephonyRegistrationManager, "telephonyRegistrationManager");
        Intrinsics.checkNotNullParameter(telephony, "telephony");
        Intrinsics.checkNotNullParameter(settingsService, "settingsService");
        Intrinsics.checkNotNullParameter(engineConfigProvider, "engineConfigProvider");
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.telephony = telephony;
        this.settingsService = settingsService;
        this.engineConfigProvider = engineConfigProvider;
        this.logger = logger;

        // Derives start/stop actions from the combined app, telephony, registration, profile and license state.
        Observable combined = Observable.combineLatest(appStateObserver.state.map(SelectorFunction.DEFAULT_CHECK), ((CallManager) telephony).getKeepAliveStream(), telephonyRegistrationManager.registrationState, com.bumptech.glide.c_2.n0(profileRegistry), licenseService.licenseStore, new TunnelStarter(this));

        x7.e_2 selector = bd.f_2.a;
        // Consecutive values that the given selector and comparer judge equal are dropped;
        // replay(1) behind ObservableRefCount connects to the combined source when the first
        // subscriber arrives and keeps the latest value for any later one.
        ConnectableObservable events = new ObservableDistinctUntilChanged(combined, selector, SelectorFunction.DEFAULT_CHECK_ALT).replay(1);
        ObservableRefCount sharedEvents = new ObservableRefCount(events);

        LifecycleActionConsumer lifecycleActionConsumer = new LifecycleActionConsumer(this, 1);
        io.reactivex.rxjava3.functions.Consumer callbackConsumer = bd.f_2.d;
        io.reactivex.rxjava3.functions.Action errorMode = bd.f_2.c;
        // switchMap discards the action stream built for the previous value as soon as a new value
        // arrives, so only the latest state drives start and stop.
        Observable actions = new ObservableDoOnEach(sharedEvents, lifecycleActionConsumer, callbackConsumer, errorMode, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION).switchMap(new TunnelStarter(this));
        // Consecutive actions that the comparer judges equal are dropped before reaching the
        // consumer; each StartAction that gets through reapplies its configuration and may restart
        // the engine.
        ObservableDistinctUntilChanged distinctActions = new ObservableDistinctUntilChanged(actions, selector, bd.f_2.h);
        // subscribe() with no arguments runs the whole chain from inside the constructor, so
        // creating the manager immediately begins acting on its inputs.
        new ObservableDoOnEach(distinctActions, new LifecycleActionConsumer(this, 0), callbackConsumer, errorMode, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION).subscribe();
    }
}
