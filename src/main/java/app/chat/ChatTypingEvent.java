/*
 * Holds one typing notice as a recipient id and a timestamp, and compares and hashes it by both
 * fields.
 */
package app.chat;

public final class ChatTypingEvent {
    public final int recipientId;
    public final long timestamp;

    public ChatTypingEvent(int recipientId, long timestamp) {
        this.recipientId = recipientId;
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatTypingEvent)) {
            return false;
        }
        ChatTypingEvent chatTypingEvent = (ChatTypingEvent) obj;
        if (this.recipientId != chatTypingEvent.recipientId) {
            return false;
        }
        if (this.timestamp != chatTypingEvent.timestamp) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: recipientId 2 and timestamp 10 give 10 + 2 * 31 = 72, because Long.hashCode of
        // a small non-negative value is the value itself.
        return Long.hashCode(this.timestamp) + (Integer.hashCode(this.recipientId) * 31);
    }

    @Override
    public final String toString() {
        return "ChatTypingEvent(recipientId=" + this.recipientId + ", timestamp=" + this.timestamp + ")";
    }
}
