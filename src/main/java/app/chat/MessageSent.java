/*
 * Signals that a message was sent, as a MessageEvent identified by conversation id and recipient
 * id. Two events are equal exactly when both ids match.
 */
package app.chat;

import app.core2.ValueUtils;

public final class MessageSent extends MessageEvent {
    public final int conversationId;
    public final int recipientId;

    public MessageSent(int conversationId, int recipientId) {
        this.conversationId = conversationId;
        this.recipientId = recipientId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MessageSent)) {
            return false;
        }
        MessageSent p0 = (MessageSent) other;
        if (this.conversationId != p0.conversationId) {
            return false;
        }
        return this.recipientId == p0.recipientId;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so conversationId 2 and recipientId 5 hash to
        // 2 * 31 + 5 = 67.
        int result = Integer.hashCode(this.conversationId) * 31;
        return Integer.hashCode(this.recipientId) + result;
    }

    @Override
    public final String toString() {
        return ValueUtils.appendIntAndSuffix(new StringBuilder("MessageSent(conversationId=").append(conversationId).append(", recipientId="), recipientId, ")");
    }
}
