/*
 * Supplier that turns telephony registration on or off when called. It logs the request, pushes
 * the flag into the phone core engine's enabledSubject, and persists it under
 * settings.telephony.keep_active. It returns whatever putBoolean returns.
 */
package app.calls;

import com.telvafen.sipphone.Logger;

import app.call.PhoneCore;
import app.core2.LogLevel;

public final class RegistrationEnabler implements io.reactivex.rxjava3.functions.Supplier {
    public final boolean enable;
    public final TelephonyRegistrationManager owner;

    public RegistrationEnabler(
            TelephonyRegistrationManager owner, boolean enable
    ) {
        this.owner = owner;
        this.enable = enable;
    }

    @Override
    public final Object get() {
        TelephonyRegistrationManager owner = this.owner;
        LogLevel info = LogLevel.Info;
        Logger logger = owner.logger;
        boolean enable = this.enable;
        if (logger.level.compareTo(info) <= 0) {
            logger.compositeSink.write(info, TelephonyRegistrationManager.TAG, "enableRegistration - enable=" + enable);
        }
        // Assumes owner.telephony is a CallManager whose core is a PhoneCore; otherwise the casts
        // throw ClassCastException.
        PhoneCore core = (PhoneCore) ((CallManager) owner.telephony).core;
        core.vceEngine.enabledSubject.onNext(Boolean.valueOf(enable));
        // The setting is written after the engine update, so the live state changes even if
        // persisting fails.
        return owner.settingsService.putBoolean("settings.telephony.keep_active", Boolean.valueOf(enable));
    }
}
