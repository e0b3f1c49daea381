/*
 * Holds a page of chat history and a flag that is also compared. ChatEventHandler2 matches on this
 * DeliveryState and hands it to the presenter through a MessageCallback.
 */
package app.chat;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class History implements DeliveryState {
    public final boolean isAllLoaded;
    public final List messages;

    public History(List messages, boolean isAllLoaded) {
        // A null messages list throws at construction.
        Intrinsics.checkNotNullParameter(messages, "messages");
        this.messages = messages;
        this.isAllLoaded = isAllLoaded;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof History)) {
            return false;
        }
        History history = (History) obj;
        if (!Intrinsics.areEqual(this.messages, history.messages)) {
            return false;
        }
        if (this.isAllLoaded != history.isAllLoaded) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: an empty list hashes to 1, so with isAllLoaded true the result is 31 + 1231 =
        // 1262.
        int hashCode = this.messages.hashCode() * 31;
        return Boolean.hashCode(this.isAllLoaded) + hashCode;
    }

    @Override
    public final String toString() {
        return "History(messages=" + this.messages + ", isAllLoaded=" + this.isAllLoaded + ")";
    }
}
