/*
 * Chat list item for a message carrying a document, pairing the message info with the file's
 * details. Both parts must be non-null at construction, and the item's type is always
 * ChatMessageType2.Document.
 */
package app.chat;

import kotlin.jvm.internal.Intrinsics;

public final class Document extends BaseChatItem {
    public final MessageInfo msg;
    public final FileInfo file;
    public final ChatMessageType2 type = ChatMessageType2.Document;

    public Document(MessageInfo messageInfo, FileInfo fileInfo) {
        Intrinsics.checkNotNullParameter(messageInfo, "msg");
        Intrinsics.checkNotNullParameter(fileInfo, "file");
        this.msg = messageInfo;
        this.file = fileInfo;
    }

    @Override // app.chat.BaseChatItem
    public final MessageInfo getChatData() {
        return this.msg;
    }

    @Override // app.chat.BaseChatItem
    public final ChatMessageType2 getChatParams() {
        return this.type;
    }

    /**
     * Only msg and file are compared. The type is identical for every instance, so leaving it out
     * changes no result.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Document)) {
            return false;
        }
        Document document = (Document) obj;
        if (!Intrinsics.areEqual(this.msg, document.msg)) {
            return false;
        }
        return Intrinsics.areEqual(this.file, document.file);
    }

    public final int hashCode() {
        // The message hash times 31, plus the file hash.
        return this.file.hashCode() + (this.msg.hashCode() * 31);
    }

    public final String toString() {
        return "Document(msg=" + this.msg + ", file=" + this.file + ")";
    }
}
