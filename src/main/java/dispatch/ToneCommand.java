/*
 * Immutable value pairing a start or stop instruction with the dial key it applies to;
 * DigitTouchListener emits one on press and another on release.
 */
package dispatch;

import app.core2.DialKey;

public final class ToneCommand {

    public final ToneCommandType command;

    public final DialKey digit;

    public final String toString() {
        return "ToneCommand(cmd=" + this.command + ", digit=" + this.digit + ")";
    }

    public final int hashCode() {
        return this.digit.hashCode() + (this.command.hashCode() * 31);
    }

    public ToneCommand(ToneCommandType toneCommandType, DialKey dialKey) {
        this.command = toneCommandType;
        this.digit = dialKey;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToneCommand)) {
            return false;
        }
        ToneCommand toneCommand = (ToneCommand) obj;
        // Both fields are compared with !=, which checks references. hashCode uses the same two
        // fields, with command weighted by 31.
        if (this.command != toneCommand.command || this.digit != toneCommand.digit) {
            return false;
        }
        return true;
    }
}
