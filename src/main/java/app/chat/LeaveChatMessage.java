/*
 * Value wrapping a single int, compared and hashed by that int alone.
 */
package app.chat;

import app.core2.ValueUtils;

public final class LeaveChatMessage {
    public final int message;

    public LeaveChatMessage(int i) {
        this.message = i;
    }

    public final boolean equals(Object obj) {
        // There is no identity shortcut. The instanceof test already rejects null, and any two
        // instances holding the same int are equal.
        if (!(obj instanceof LeaveChatMessage) || this.message != ((LeaveChatMessage) obj).message) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Integer.hashCode(this.message);
    }

    public final String toString() {
        return ValueUtils.appendIntAndString(new StringBuilder("LeaveChatMessage(message="), this.message, ")");
    }
}
