/*
 * Immutable value holding a chat draft's text and the time it was saved, with equality, hashing
 * and printing over both fields; DraftLoader builds these from stored preference strings.
 */
package app.chat;

import kotlin.jvm.internal.Intrinsics;

public final class ChatDraft {
    public final String message;
    public final long timestamp;

    public ChatDraft(long timestamp, String message) {
        // A null message is rejected with an exception before any field is set, so hashCode can
        // call message.hashCode() without a null check.
        Intrinsics.checkNotNullParameter(message, "message");
        this.timestamp = timestamp;
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatDraft)) {
            return false;
        }
        ChatDraft chatDraft = (ChatDraft) obj;
        if (this.timestamp != chatDraft.timestamp) {
            return false;
        }
        return Intrinsics.areEqual(this.message, chatDraft.message);
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode() + (Long.hashCode(this.timestamp) * 31);
    }

    @Override
    public final String toString() {
        return "ChatDraft(timestamp=" + this.timestamp + ", message=" + this.message + ")";
    }
}
