/*
 * Reply item describing an edit of an existing message. It holds the message id, the edited text
 * and whether the message has an attachment. Equality compares all three fields, and the hash and
 * toString are built from the same three.
 */
package app.chat;

import app.hashing.HashUtils;
import app.text.StringUtils;

public final class EditMessage implements ReplyItem {
    public final boolean hasAttachment;
    public final int msgId;
    public final String text;

    public EditMessage(int i, String str, boolean z) {
        this.msgId = i;
        this.text = str;
        this.hasAttachment = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditMessage)) {
            return false;
        }
        EditMessage editMessage = (EditMessage) obj;
        if (this.msgId != editMessage.msgId || !le.h_2.a(this.text, editMessage.text) || this.hasAttachment != editMessage.hasAttachment) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines msgId*31 with the text through HashUtils, then adds the Boolean hash of
        // hasAttachment.
        return Boolean.hashCode(this.hasAttachment) + HashUtils.combineHashString(Integer.hashCode(this.msgId) * 31, 31, this.text);
    }

    public final String toString() {
        int i = this.msgId;
        String str = this.text;
        boolean z = this.hasAttachment;
        StringBuilder sb = new StringBuilder("Edit(msgId=");
        sb.append(i);
        sb.append(", text=");
        sb.append(str);
        sb.append(", hasAttachment=");
        // The string starts with "Edit(" rather than the class name, so searches in logs must use
        // that prefix.
        return StringUtils.appendBooleanWithSuffix(")", sb, z);
    }
}
