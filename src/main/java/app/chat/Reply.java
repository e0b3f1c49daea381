/*
 * Reply target quoting one message: its id, the sender's display name, which may be null, and the
 * quoted text, which must be non-null. equals compares all three.
 */
package app.chat;

import app.hashing.HashUtils;
import app.util.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class Reply implements ReplyItem {
    public final int msgId;
    public final String displayName;
    public final String text;

    public Reply(int msgId, String displayName, String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.msgId = msgId;
        this.displayName = displayName;
        this.text = text;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Reply)) {
            return false;
        }
        Reply reply = (Reply) obj;
        if (this.msgId != reply.msgId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayName, reply.displayName)) {
            return false;
        }
        return Intrinsics.areEqual(this.text, reply.text);
    }

    public final int hashCode() {
        // Folds the msgId hash with the display name's hash through HashUtils.addStringHash, then
        // adds the text hash unmultiplied.
        return this.text.hashCode() + HashUtils.addStringHash(Integer.hashCode(this.msgId) * 31, 31, this.displayName);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Reply(msgId=");
        sb.append(this.msgId);
        sb.append(", displayName=");
        sb.append(this.displayName);
        sb.append(", text=");
        return StringUtils.appendWithSuffix(sb, this.text, ")");
    }
}
