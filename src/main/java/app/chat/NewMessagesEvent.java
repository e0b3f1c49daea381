/*
 * Event holding a list of new chat messages, built on CallConnectionManager. Equality and hash
 * come from the list alone, and ArrayList equality depends on order, so events with the same
 * messages in a different order are not equal.
 */
package app.chat;

import java.util.ArrayList;

public final class NewMessagesEvent extends CallConnectionManager {
    public final ArrayList messages;

    public NewMessagesEvent(ArrayList messages) {
        this.messages = messages;
    }

    @Override
    public final String toString() {
        return "NewMessages(messages=" + this.messages + ")";
    }

    @Override
    public final int hashCode() {
        return this.messages.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewMessagesEvent)) {
            return false;
        }
        return this.messages.equals(((NewMessagesEvent) obj).messages);
    }
}
