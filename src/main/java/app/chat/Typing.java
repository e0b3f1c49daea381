/*
 * Input event that ties a conversation id, a recipient id and a timestamp together. Equality,
 * hashing and printing cover all three, so two events that differ only in time are distinct.
 */
package app.chat;

import app.core2.ValueUtils;
import app.format.StringUtils;

public final class Typing extends InputEvent {
    public final int conversationId;
    public final int recipientId;
    public final long timestamp;

    /**
     * The constructor takes the timestamp first, while equality and toString list conversationId
     * first, so callers must follow the constructor's order.
     */
    public Typing(long timestamp, int conversationId, int recipientId) {
        this.conversationId = conversationId;
        this.recipientId = recipientId;
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Typing)) {
            return false;
        }
        Typing typing = (Typing) obj;
        if (this.conversationId != typing.conversationId) {
            return false;
        }
        if (this.recipientId != typing.recipientId) {
            return false;
        }
        return this.timestamp == typing.timestamp;
    }

    @Override
    public final int hashCode() {
        // The timestamp's Long hash is added after the conversation and recipient ids have been
        // combined.
        return Long.hashCode(this.timestamp) + ValueUtils.combineHash(this.recipientId, Integer.hashCode(this.conversationId) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Typing(conversationId=");
        sb.append(this.conversationId);
        sb.append(", recipientId=");
        sb.append(this.recipientId);
        sb.append(", timestamp=");
        return StringUtils.concatLong(sb, this.timestamp, ")");
    }
}
