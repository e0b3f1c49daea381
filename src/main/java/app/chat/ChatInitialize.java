/*
 * Holds the first page of a chat as a list of messages, a second list named prefetched and a flag,
 * and compares and hashes them by value. ChatEventHandler2 matches on this DeliveryState to mark
 * the presenter as having its bottom loaded.
 */
package app.chat;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ChatInitialize implements DeliveryState {
    public final boolean isAllLoaded;

    public final List messages;

    public final List prefetched;

    public ChatInitialize(List messages, List prefetched, boolean isAllLoaded) {
        Intrinsics.checkNotNullParameter(messages, "messages");
        this.messages = messages;
        // Only messages is null-checked; prefetched is stored as given.
        this.prefetched = prefetched;
        this.isAllLoaded = isAllLoaded;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatInitialize)) {
            return false;
        }
        ChatInitialize chatInitialize = (ChatInitialize) obj;
        if (!Intrinsics.areEqual(this.messages, chatInitialize.messages)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.prefetched, chatInitialize.prefetched)) {
            return false;
        }
        if (this.isAllLoaded != chatInitialize.isAllLoaded) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are combined in declaration order, each earlier total multiplied by 31 before the
        // next field's hash is added.
        int hashCode = this.messages.hashCode() * 31;
        int hashCode2 = (this.prefetched.hashCode() + hashCode) * 31;
        return Boolean.hashCode(this.isAllLoaded) + hashCode2;
    }

    @Override
    public final String toString() {
        // The printed label is "Initialize" rather than the class name.
        StringBuilder sb2 = new StringBuilder("Initialize(messages=");
        sb2.append(this.messages);
        sb2.append(", prefetched=");
        sb2.append(this.prefetched);
        sb2.append(", isAllLoaded=");
        sb2.append(this.isAllLoaded);
        sb2.append(")");
        return sb2.toString();
    }
}
