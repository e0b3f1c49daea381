/*
 * Immutable value for one chat message with value-based equality. equals compares all seven
 * fields, hashCode folds them with multiplier 31, and toString labels conversationId and messageId
 * as idConversation and id.
 */
package app.notification;

import a2.StringUtils;

import app.core2.ValueUtils;
import app.util.ConferenceHashing;

import le.Intrinsics;

public final class ChatMessage2 {
    public final int conversationId;
    public final int messageId;
    public final String preview;
    public final String senderId;
    public final String senderImage;
    public final String senderName;
    public final String text;

    /**
     * Only senderName and text are checked for null. The two ints are the conversation id and the
     * message id in argument order, followed by senderId, senderName, senderImage, text and
     * preview.
     */
    public ChatMessage2(int i, int i2, String str, String str2, String str3, String str4, String str5) {
        Intrinsics.checkNotNullParameter(str2, "senderName");
        Intrinsics.checkNotNullParameter(str4, "text");
        this.conversationId = i;
        this.messageId = i2;
        this.senderId = str;
        this.senderName = str2;
        this.senderImage = str3;
        this.text = str4;
        this.preview = str5;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatMessage2)) {
            return false;
        }
        ChatMessage2 chatMessage2 = (ChatMessage2) obj;
        return this.conversationId == chatMessage2.conversationId && this.messageId == chatMessage2.messageId && Intrinsics.areEqual(this.senderId, chatMessage2.senderId) && Intrinsics.areEqual(this.senderName, chatMessage2.senderName) && Intrinsics.areEqual(this.senderImage, chatMessage2.senderImage) && Intrinsics.areEqual(this.text, chatMessage2.text) && Intrinsics.areEqual(this.preview, chatMessage2.preview);
    }

    @Override
    public final int hashCode() {
        // The hash starts from conversationId times 31, mixes in messageId and each string field
        // in turn, and adds preview's own hash last. hashCode therefore needs a non-null preview,
        // which the constructor does not check.
        return this.preview.hashCode() + ConferenceHashing.combineHashString(ConferenceHashing.combineHashString(ConferenceHashing.combineHashString(ConferenceHashing.combineHashString(ValueUtils.combineHash(this.messageId, Integer.hashCode(this.conversationId) * 31, 31), 31, this.senderId), 31, this.senderName), 31, this.senderImage), 31, this.text);
    }

    @Override
    public final String toString() {
        StringBuilder append = new StringBuilder("ChatMessage(idConversation=").append(this.conversationId).append(", id=").append(this.messageId).append(", senderId=").append(this.senderId).append(", senderName=").append(this.senderName).append(", senderImage=").append(this.senderImage).append(", text=").append(this.text).append(", preview=");
        return StringUtils.appendAndClose(append, this.preview, ")");
    }
}
