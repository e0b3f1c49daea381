/*
 * Immutable pair of a message id and its progress value, compared field by field. hashCode is 31
 * times the message id plus the progress, so msgId 2 with progress 50 hashes to 2*31+50 = 112.
 */
package app.chat2;

import app.core2.ValueUtils;

public final class Progress {
    public final int messageId;
    public final int progress;

    /**
     * The constructor parameter id is stored as messageId.
     */
    public Progress(int id, int progress) {
        this.messageId = id;
        this.progress = progress;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof Progress)) {
            return false;
        } else {
            Progress other = (Progress) object;

            if (this.messageId != other.messageId) {
                return false;
            } else {
                return this.progress == other.progress;
            }
        }
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.progress) + (Integer.hashCode(this.messageId) * 31);
    }

    @Override
    public final String toString() {
        return ValueUtils.appendIntAndFinish(new StringBuilder("Progress(msgId=").append(this.messageId).append(", progress="), this.progress, ")");

    }
}
