/*
 * Immutable snapshot of what the keypad shows: the typed input, a name, the extension status and
 * the current action. KeypadVmImpl logs each snapshot and derives from its action whether the
 * keypad is outside the NoCalls and InCall modes.
 */
package dispatch;

import com.telvafen.sipphone.dialer.keypad.ExtensionStatus;
import com.telvafen.sipphone.dialer.keypad.KeypadState$Action;

import app.util.ConferenceHashing;

public final class KeypadState {

    public final String input;

    public final String name;

    public final ExtensionStatus status;

    public final KeypadState$Action action;

    public final String toString() {
        return "KeypadState(input=" + this.input + ", name=" + this.name + ", status=" + this.status + ", action=" + this.action + ")";
    }

    public final int hashCode() {
        // Folds input, name, status and action in that order with a factor of 31. equals compares
        // the same four fields, so the two methods must change together.
        return this.action.hashCode() + ((this.status.hashCode() + ConferenceHashing.combine(this.input.hashCode() * 31, 31, this.name)) * 31);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeypadState)) {
            return false;
        }
        KeypadState keypadState = (KeypadState) obj;
        if (!le.h_2.a(this.input, keypadState.input) || !le.h_2.a(this.name, keypadState.name) || !le.h_2.a(this.status, keypadState.status) || this.action != keypadState.action) {
            return false;
        }
        return true;
    }

    public KeypadState(String input, String name, ExtensionStatus status, KeypadState$Action action) {
        // name is the only field not passed to le.h_2.e.
        le.h_2.e(input, "input");
        le.h_2.e(status, "status");
        le.h_2.e(action, "action");
        this.input = input;
        this.name = name;
        this.status = status;
        this.action = action;
    }
}
