/*
 * Holds one immutable image chat item: the message, its file and a preview image, always reported
 * as ChatMessageType2.Image. equals and hashCode compare the three data fields.
 */
package app.chat;

public final class ImageMessage extends BaseChatItem {
    public final MessageInfo message;

    public final FileInfo file;

    public final ImageInfo preview;

    public final ChatMessageType2 type;

    @Override
    public final MessageInfo getChatData() {
        return this.message;
    }

    @Override
    public final ChatMessageType2 getChatParams() {
        return this.type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageMessage)) {
            return false;
        }
        ImageMessage imageMessage = (ImageMessage) obj;
        if (!le.h_2.a(this.message, imageMessage.message) || !le.h_2.a(this.file, imageMessage.file) || !le.h_2.a(this.preview, imageMessage.preview)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines hashes as (message*31 + file)*31 + preview, which matches equals over the same
        // three fields.
        return this.preview.hashCode() + ((this.file.hashCode() + (this.message.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Image(msg=" + this.message + ", file=" + this.file + ", image=" + this.preview + ")";
    }

    public ImageMessage(MessageInfo msg, FileInfo file, ImageInfo image) {
        le.h_2.e(msg, "msg");
        le.h_2.e(file, "file");
        this.message = msg;
        this.file = file;
        this.preview = image;
        // The type is fixed here, so equals can ignore it.
        this.type = ChatMessageType2.Image;
    }
}
