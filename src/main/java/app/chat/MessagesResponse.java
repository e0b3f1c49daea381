/*
 * Pairs a list of messages with a flag telling whether all messages have been loaded, as an
 * immutable value with equality over both fields.
 */
package app.chat;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MessagesResponse {
    public final List messages;
    public final boolean allLoaded;

    public MessagesResponse(List messages, boolean allLoaded) {
        this.messages = messages;
        this.allLoaded = allLoaded;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MessagesResponse)) {
            return false;
        }
        MessagesResponse p0 = (MessagesResponse) other;
        if (!Intrinsics.areEqual(this.messages, p0.messages)) {
            return false;
        }
        return this.allLoaded == p0.allLoaded;
    }

    @Override
    public final int hashCode() {
        // messages must be non-null here; Boolean.hashCode gives 1231 for true and 1237 for false,
        // so an empty list (hash 1) with allLoaded true gives 31 + 1231 = 1262.
        int result = this.messages.hashCode() * 31;
        return Boolean.hashCode(this.allLoaded) + result;
    }

    @Override
    public final String toString() {
        return "MessagesResponse(messages=" + messages + ", allLoaded=" + allLoaded + ")";
    }
}
