/*
 * Immutable pair of a recipient id and a delivery status, compared, hashed and printed over both
 * fields.
 */
package app.chat;

import com.telvafen.sipphone.chats.DeliveryStatus;

public final class ReceptionInfo {
    public final int recipientId;
    public final DeliveryStatus status;

    public ReceptionInfo(int recipientId, DeliveryStatus status) {
        this.recipientId = recipientId;
        this.status = status;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReceptionInfo)) {
            return false;
        }
        ReceptionInfo receptionInfo = (ReceptionInfo) obj;
        if (this.recipientId != receptionInfo.recipientId) {
            return false;
        }
        // Status is compared with ==, by identity rather than through equals().
        return this.status == receptionInfo.status;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so recipient 2 gives 62 plus the status hash.
        return this.status.hashCode() + (Integer.hashCode(this.recipientId) * 31);
    }

    @Override
    public final String toString() {
        return "ReceptionInfo(recipientId=" + this.recipientId + ", status=" + this.status + ")";
    }
}
