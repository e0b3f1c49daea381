package app.calls;

import app.call.PhoneCore;
import app.dispatch5.SettingsStore;
import com.telvafen.sipphone.Logger;

public final class TelephonyRegistrationManager {

    public static final String TAG = "Dialer.".concat("TelephonyRegistrationManager");

    public final CallStateSource2 telephony;
    public final SettingsStore settingsService;
    public final Logger logger;
    public final id.i1_2 registrationState;
    public final id.i1_2 enabledState;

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
            // telephony must be a CallManager whose core is a PhoneCore. Any other type fails here
            // with ClassCastException.
            id.i1_2 engineStream = ((PhoneCore) ((CallManager) call).core)
                    .vceEngine
                    .readyState;
            id.i1_2 registrationState = new id.i1_2(
                    new id.a0_2(
                            engineStream,
                            new RegistrationStateLogger(this, 1),
                            bd.f_2.d,
                            bd.f_2.c)
                            .F());
            // This field wraps the engine stream, while enabledState below wraps
            // CallManager.registrationState.
            this.registrationState = registrationState;
        }

        id.i1_2 registrationState = ((CallManager) telephony).registrationState;
        id.i1_2 enabledState = new id.i1_2(
                new id.a0_2(
                        registrationState,
                        new RegistrationStateLogger(this, 0),
                        bd.f_2.d,
                        bd.f_2.c)
                        .F()
        );
        this.enabledState = enabledState;
    }
}
