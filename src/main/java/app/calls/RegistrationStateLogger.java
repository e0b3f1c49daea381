/*
 * Consumer for TelephonyRegistrationManager streams, with behaviour chosen by kind. Kinds 0 and 1
 * log the registered and registration-enabled flags at Verbose. Any other kind restores
 * registration by logging the value at Info and pushing it into the phone core engine's
 * enabledSubject. That restore does the same engine update as RegistrationEnabler but does not
 * write the setting back.
 */
package app.calls;

import com.telvafen.sipphone.Logger;

import app.call.PhoneCore;
import app.core2.LogLevel;

public final class RegistrationStateLogger implements io.reactivex.rxjava3.functions.Consumer {
    public final int kind;
    public final TelephonyRegistrationManager owner;

    public RegistrationStateLogger(TelephonyRegistrationManager owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object o) {
        switch (this.kind) {
            case 0:
                {
                    // Unboxed only to build the log text; a null element would throw here before
                    // anything is logged.
                    boolean registered = (Boolean) o;
                    Logger logger = this.owner.logger;
                    String tag = TelephonyRegistrationManager.TAG;
                    LogLevel verbose = LogLevel.Verbose;
                    if (logger.level.compareTo(verbose) <= 0) {
                        logger.compositeSink.write(verbose, tag, "is registered - " + registered);
                    }
                    return;
                }
            case 1:
                {
                    boolean enabled = (Boolean) o;
                    Logger logger = this.owner.logger;
                    String tag = TelephonyRegistrationManager.TAG;
                    LogLevel verbose = LogLevel.Verbose;
                    if (logger.level.compareTo(verbose) <= 0) {
                        logger.compositeSink.write(verbose, tag, "is registration enabled - " + enabled);
                    }
                    return;
                }
            default:
                {
                    // The original Boolean object is kept for the engine update, and the unboxed
                    // copy is used only for the log line.
                    Boolean value = (Boolean) o;
                    boolean enable = value;
                    TelephonyRegistrationManager owner = this.owner;
                    Logger logger = owner.logger;
                    String tag = TelephonyRegistrationManager.TAG;
                    LogLevel info = LogLevel.Info;
                    if (logger.level.compareTo(info) <= 0) {
                        logger.compositeSink.write(info, tag, "restore registration - enable=" + enable);
                    }
                    ((PhoneCore) ((CallManager) owner.telephony).core).vceEngine.enabledSubject.onNext(value);
                    return;
                }
        }
    }
}
