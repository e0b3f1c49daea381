/*
 * Immutable value holding a process's last trim level, importance and importance reason code as
 * read from ActivityManager. It has field-wise equality and hash, and a readable toString for logs
 * and the process info notification.
 */
package app.memory;

import app.core2.ValueUtils;
import app.system.Preconditions;

public final class ProcessState {
    public final int importance;
    public final int importanceReason;
    public final int trimLevel;

    public ProcessState(int trimLevel, int importance, int importanceReason) {
        this.trimLevel = trimLevel;
        this.importance = importance;
        this.importanceReason = importanceReason;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProcessState)) {
            return false;
        }
        ProcessState other = (ProcessState) obj;
        int otherTrim = other.trimLevel;
        if (this.trimLevel != otherTrim) {
            return false;
        }
        if (this.importance != other.importance) {
            return false;
        }
        if (this.importanceReason != other.importanceReason) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Trim level times 31, combined with importance, plus the reason, covering exactly the
        // fields that equals compares.
        int h = Integer.hashCode(this.trimLevel) * 31;
        h = ValueUtils.combineHash(this.importance, h, 31);
        return h + Integer.hashCode(this.importanceReason);
    }

    public final String toString() {
        // Trim levels are named by Preconditions.trimLevelName, while importance and reason are
        // mapped here.
        String trim = Preconditions.trimLevelName(this.trimLevel);
        String importance;
        // Codes match the ActivityManager.RunningAppProcessInfo IMPORTANCE_ constants; for
        // example, 125 prints FOREGROUND_SERVICE. Any other value falls to the default N/A form
        // and does not throw.
        switch (this.importance) {
            case 100: importance = "FOREGROUND"; break;
            case 125: importance = "FOREGROUND_SERVICE"; break;
            case 200: importance = "VISIBLE"; break;
            case 230: importance = "PERCEPTIBLE"; break;
            case 300: importance = "SERVICE"; break;
            case 325: importance = "TOP_SLEEPING"; break;
            case 350: importance = "CANT_SAVE_STATE"; break;
            case 400: importance = "CACHED"; break;
            case 1000: importance = "GONE"; break;
            default:
                importance = ValueUtils.concatIntStringString(this.importance, "N/A [", "]");
        }
        String reason;
        // Reason codes 0 to 2 follow the REASON_ constants of the same class; others get the N/A
        // form.
        switch (this.importanceReason) {
            case 0: reason = "UNKNOWN"; break;
            case 1: reason = "PROVIDER_IN_USE"; break;
            case 2: reason = "SERVICE_IN_USE"; break;
            default:
                reason = ValueUtils.concatIntStringString(this.importanceReason, "N/A [", "]");
        }
        StringBuilder sb = new StringBuilder();
        // Output is three labelled lines. For example, importance 100 with reason 0 gives
        // importance: FOREGROUND and reason: UNKNOWN on the last two lines.
        sb = sb.append("trimLevel: ")
                .append(trim)
                .append("\nimportance: ")
                .append(importance)
                .append("\nreason: ");
        return sb.append(reason).toString();
    }
}
