/*
 * Chat event wrapping a Throwable. Two events are equal when their errors are, and the event's
 * hash is the error's hash.
 */
package app.chat;

public final class ShowError implements ChatEvents {
    public final Throwable error;

    public ShowError(Throwable th) {
        this.error = th;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowError)) {
            return false;
        }
        if (!le.h_2.a(this.error, ((ShowError) obj).error)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Throwable does not override hashCode, so the hash is identity-based unless a subclass
        // overrides it.
        return this.error.hashCode();
    }

    public final String toString() {
        return "ShowError(error=" + this.error + ")";
    }
}
