/*
 * Exposes two shared, logged state streams for telephony registration. registrationState relays
 * the voice engine's readyState, reached through CallManager's PhoneCore. enabledState relays
 * CallManager's own registrationState. Each stream passes its values through a
 * RegistrationStateLogger and is replayed with ref counting, so late subscribers get the last
 * value.
 */
package app.calls;

import app.call.PhoneCore;
import app.dispatch5.SettingsStore;
import com.telvafen.sipphone.Logger;

public final class TelephonyRegistrationManager {

    public static final String TAG = "Dialer.".concat("TelephonyRegistrationManager");

    public final CallStateSource2 telephony;
    public final SettingsStore settingsService;
    public final Logger logger;
    public final io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount registrationState;
    public final io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount enabledState;

    public TelephonyRegistrationManager(
            CallStateSource2 call,
            SettingsStore settingsStore,
            Logger log) {
        le.h_2.e(call, "telephony");
        le.h_2.e(settingsStore, "settingsService");
        le.h_2.e(log, "log");
        this.telephony = call;
        this.settingsService = settingsStore;
        this.logger = log;

        {
            // The casts require telephony to be a CallManager whose core is a PhoneCore. Any other
            // implementation throws ClassCastException in the constructor.
            io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount engineStream = ((PhoneCore) ((CallManager) call).core)
                    .vceEngine
                    .readyState;
            io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount registrationState = new io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount(
                    new io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach(
                            engineStream,
                            new RegistrationStateLogger(this, 1),
                            bd.f_2.d,
                            bd.f_2.c, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION)
                            .replay(1));
            this.registrationState = registrationState;
        }

        // Despite its name, this local is CallManager's registration stream. It feeds
        // enabledState, not the registrationState field built above.
        io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount registrationState = ((CallManager) telephony).registrationState;
        io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount enabledState = new io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount(
                new io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach(
                        registrationState,
                        new RegistrationStateLogger(this, 0),
                        bd.f_2.d,
                        bd.f_2.c, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION)
                        .replay(1)
        );
        this.enabledState = enabledState;
    }
}
