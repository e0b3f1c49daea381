/*
 * Describes a file attached to a chat push: a chat file type, a size, a preview URL and a
 * duration. parseChat builds it. type and fileType are the same constructor value under two names,
 * and so are size and fileSize. equals, hashCode and toString use only type, size, previewUrl and
 * duration.
 */
package app.dispatch3;

import app.chat.ChatMessageId;
import app.util.ConferenceHashing;
import le.Intrinsics;
import ve.Duration;

public final class PushFile {
    public final long duration;
    public final String previewUrl;
    public final long size;
    public final ChatMessageId type;
    public final ChatMessageId fileType;
    public final long fileSize;

    /**
     * parseChat passes 0 as size when filesize is missing or not a number, and "" as previewUrl
     * when preview is missing.
     */
    public PushFile(ChatMessageId type, long size, String previewUrl, long duration) {
        this.type = type;
        this.fileType = type;
        this.size = size;
        this.fileSize = size;
        this.previewUrl = previewUrl;
        this.duration = duration;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PushFile)) {
            return false;
        }
        PushFile pushFile = (PushFile) obj;
        // Types are compared by reference.
        if (this.type != pushFile.type) {
            return false;
        }
        if (this.size != pushFile.size) {
            return false;
        }
        return Intrinsics.areEqual(this.previewUrl, pushFile.previewUrl) && Duration.d(this.duration, pushFile.duration);
    }

    public final int hashCode() {
        int combineHashLong = ConferenceHashing.combineHashLong(this.size, this.type.hashCode() * 31, 31);
        int combineHashString = ConferenceHashing.combineHashString(combineHashLong, 31, this.previewUrl);
        int i = Duration.d;
        return Long.hashCode(this.duration) + combineHashString;
    }

    public final String toString() {
        return "PushFile(type=" + this.type + ", size=" + this.size + ", previewUrl=" + this.previewUrl + ", duration=" + Duration.l(this.duration) + ")";
    }
}
