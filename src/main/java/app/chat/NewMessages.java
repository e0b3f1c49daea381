/*
 * Delivery state carrying a list of new messages; equality, hash and text form all delegate to
 * that ArrayList, so two instances holding equal lists in the same order are equal.
 */
package app.chat;

import java.util.ArrayList;

public final class NewMessages implements DeliveryState {
    public final ArrayList messages;

    public NewMessages(ArrayList arrayList) {
        this.messages = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewMessages)) {
            return false;
        }
        return this.messages.equals(((NewMessages) obj).messages);
    }

    @Override
    public final int hashCode() {
        return this.messages.hashCode();
    }

    @Override
    public final String toString() {
        return "New(messages=" + this.messages + ")";
    }
}
