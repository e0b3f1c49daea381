/*
 * RxJava consumer with three behaviours picked by kind, all acting on the owning KeypadVmImpl.
 * Kind 0 receives the current-call Optional and resets the keypad: the input is emptied, and the
 * action is set to InCall when a call is present and NoCalls otherwise. Kind 1 logs that the call
 * switched or ended, and any other kind logs each new KeypadState.
 */
package dispatch;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.dialer.keypad.KeypadState$Action;

import app.core2.LogLevel;

import java.util.Optional;

public final class KeypadConsumer implements io.reactivex.rxjava3.functions.Consumer {

    public final int kind;

    public final KeypadVmImpl owner;

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                Optional optional = (Optional) obj;
                le.h_2.e(optional, "currentCallOpt");
                KeypadVmImpl kimpl = this.owner;
                kimpl.setInput("");
                kimpl.setAction(optional.isPresent() ? KeypadState$Action.InCall : KeypadState$Action.NoCalls);
                return;
            case 1:
                le.h_2.e((kotlin.Unit) obj, "it");
                Logger logger2 = this.owner.log;
                String str2 = KeypadVmImpl.TAG;
                LogLevel logLevel2 = LogLevel.Verbose;
                // compareTo <= 0 holds when the configured level does not come after Verbose, so
                // the message is built and sent only when verbose logging is enabled.
                if (logger2.level.compareTo(logLevel2) <= 0) {
                    logger2.compositeSink.log(logLevel2, str2, "call switched/finished - close contacts search");
                }
                return;
            default:
                KeypadState keypadState = (KeypadState) obj;
                le.h_2.e(keypadState, "it");
                Logger logger3 = this.owner.log;
                String str3 = KeypadVmImpl.TAG;
                LogLevel logLevel3 = LogLevel.Verbose;
                if (logger3.level.compareTo(logLevel3) <= 0) {
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append("state => ");
                    sb2.append(keypadState);
                    logger3.compositeSink.log(logLevel3, str3, sb2.toString());
                }
        }
    }

    public KeypadConsumer(KeypadVmImpl keypadVmImpl, int i) {
        this.kind = i;
        this.owner = keypadVmImpl;
    }
}
