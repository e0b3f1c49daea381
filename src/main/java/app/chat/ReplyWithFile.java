/*
 * Reply combined with an optional picked file. The reply must be non-null, while the file may be
 * null. equals compares both.
 */
package app.chat;

import kotlin.jvm.internal.Intrinsics;

public final class ReplyWithFile implements ReplyItem {
    public final Reply reply;
    public final PickedFile file;

    public ReplyWithFile(Reply reply, PickedFile pickedFile) {
        Intrinsics.checkNotNullParameter(reply, "reply");
        this.reply = reply;
        this.file = pickedFile;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReplyWithFile)) {
            return false;
        }
        ReplyWithFile replyWithFile = (ReplyWithFile) obj;
        if (!Intrinsics.areEqual(this.reply, replyWithFile.reply)) {
            return false;
        }
        return Intrinsics.areEqual(this.file, replyWithFile.file);
    }

    public final int hashCode() {
        // A null file counts as 0, so the hash is then the reply's hash times 31.
        return (this.file == null ? 0 : this.file.hashCode()) + (this.reply.hashCode() * 31);
    }

    public final String toString() {
        return "ReplyWithFile(reply=" + this.reply + ", file=" + this.file + ")";
    }
}
