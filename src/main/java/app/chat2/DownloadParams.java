/*
 * Immutable value that describes one file download in a conversation: the conversation id, a
 * download id, the file name and its link. Equality compares all four fields, and hashCode mixes
 * the same four, so equal values hash alike; toString prints them and labels downloadId as "id".
 */
package app.chat2;

import app.core2.ValueUtils;

import app.util.ConferenceHashing;

import runtime.Intrinsics;

import text.StringUtils;

public final class DownloadParams {
    public final int conversationId;
    public final int downloadId;
    public final String fileName;
    public final String link;

    /**
     * The argument order differs from the field order: fileName comes second and downloadId third,
     * so callers must pass them in that order.
     */
    public DownloadParams(int conversationId, String fileName, int downloadId, String link) {
        this.conversationId = conversationId;
        this.downloadId = downloadId;
        this.fileName = fileName;
        this.link = link;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof DownloadParams)) {
            return false;
        } else {
            DownloadParams other = (DownloadParams) object;

            if (this.conversationId != other.conversationId) {
                return false;
            } else if (this.downloadId != other.downloadId) {
                return false;
            } else if (!Intrinsics.areEqual(this.fileName, other.fileName)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.link, other.link);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Folds conversationId, downloadId and fileName together through helpers that use
        // multiplier 31, then adds the link's hash. The link is read with a direct hashCode call,
        // so it must be non-null here.
        return this.link.hashCode() + ConferenceHashing.addStringHash(ValueUtils.combineHash(this.downloadId, Integer.hashCode(this.conversationId) * 31, 31), 31, this.fileName);

    }

    @Override
    public final String toString() {
        return StringUtils.appendAndFinish(new StringBuilder("DownloadParams(conversationId=").append(this.conversationId).append(", id=").append(this.downloadId).append(", fileName=").append(this.fileName).append(", link="), this.link, ")");

    }
}
