/*
 * Wraps a non-null ChatInfo as a CallConnectionManager subtype whose equality, hash code and text
 * form all come from the wrapped chat.
 */
package app.chat;

import kotlin.jvm.internal.Intrinsics;

public final class NewInfo extends CallConnectionManager {
    public final ChatInfo chat;

    public NewInfo(ChatInfo chat) {
        super();
        Intrinsics.checkNotNullParameter(chat, "chat");
        this.chat = chat;
    }

    @Override
    public final boolean equals(Object obj) {
        // The class is final, so instanceof here accepts only NewInfo objects.
        return this == obj || ((obj instanceof NewInfo) && Intrinsics.areEqual(this.chat, ((NewInfo) obj).chat));
    }

    @Override
    public final int hashCode() {
        return this.chat.hashCode();
    }

    @Override
    public final String toString() {
        return "NewInfo(chat=" + this.chat + ")";
    }
}
