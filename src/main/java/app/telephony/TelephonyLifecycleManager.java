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

import id.a0_2;
import id.i1_2;
import id.q1_2;
import id.w_2;

import io.reactivex.rxjava3.core.Observable;

import le.Intrinsics;

/**
 * Builds and subscribes the telephony lifecycle pipeline in the constructor. Combined state is
 * turned into Start/Stop actions and applied to the call manager.
 */
public final class TelephonyLifecycleManager {
    public static final String TAG = ("SoftPhone." + "TelephonyLifecycleManager");
    public final EngineConfigProvider engineConfigProvider;
    public final Logger logger;
    public final CallStateSource2 telephony;
    public final SettingsStore settingsService;

    /**
     * All eight arguments must be non-null. Only four are kept, and the rest are used only to
     * build the stream.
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
        Observable combined = Observable.g(appStateObserver.state.A(SelectorFunction.DEFAULT_CHECK), ((CallManager) telephony).getKeepAliveStream(), telephonyRegistrationManager.registrationState, com.bumptech.glide.c_2.n0(profileRegistry), licenseService.licenseStore, new ViewTargetBase(this));

        x7.e_2 selector = bd.f_2.a;
        // Combined values are filtered with the selector before any logging or mapping.
        q1_2 events = new w_2(combined, selector, SelectorFunction.DEFAULT_CHECK_ALT, 0).F();
        i1_2 sharedEvents = new i1_2(events);

        // The mode 1 consumer logs each filtered state before it is mapped to an action.
        LifecycleActionConsumer lifecycleActionConsumer = new LifecycleActionConsumer(this, 1);
        ba.e_2 callbackConsumer = bd.f_2.d;
        bd.b_2 errorMode = bd.f_2.c;
        Observable actions = new a0_2(sharedEvents, lifecycleActionConsumer, callbackConsumer, errorMode).M(new ViewTargetBase(this));
        // The actions are filtered again with the same selector. Only the result reaches the mode
        // 0 consumer.
        w_2 distinctActions = new w_2(actions, selector, bd.f_2.h, 0);
        // Mode 0 applies each action. Its flag guards make a repeated Start or Stop harmless.
        new a0_2(distinctActions, new LifecycleActionConsumer(this, 0), callbackConsumer, errorMode).J();
    }
}
