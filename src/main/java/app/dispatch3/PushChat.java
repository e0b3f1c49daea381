/*
 * Holds a parsed chat push: subscription data, sender, conversation and message ids, preview text,
 * unread conversation count and an optional attached file. PushMessageFactory.parseChat fills it.
 * It uses -1 for a missing or unusable id or count, "" for missing text, and null when no file key
 * was present. equals compares all seven fields, and hashCode folds them in the same order.
 */
package app.dispatch3;

import app.core2.ValueUtils;
import app.util.ConferenceHashing;
import le.Intrinsics;

public final class PushChat implements PushMessage {
    /**
     * -1 when the push had no cnvid or it yielded no integer.
     */
    public final int conversationId;
    /**
     * Null unless the push carried at least one of filetype, duration, filesize or preview.
     */
    public final PushFile file;
    /**
     * -1 unless msgid gave an integer above 0, so a valid id here is always positive.
     */
    public final int messageId;
    public final Person person;
    public final String text;
    public final SubscriptionData subscriptionData;
    /**
     * -1 when newcnv was missing or negative; an explicit 0 is kept.
     */
    public final int unreadConversations;

    public PushChat(SubscriptionData subscriptionData, Person person, int conversationId, int messageId, String text, int unreadConversations, PushFile file) {
        this.subscriptionData = subscriptionData;
        this.person = person;
        this.conversationId = conversationId;
        this.messageId = messageId;
        this.text = text;
        this.unreadConversations = unreadConversations;
        this.file = file;
    }

    @Override // app.dispatch3.PushMessage
    public final SubscriptionData getSubscriptionData() {
        return this.subscriptionData;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PushChat)) {
            return false;
        }
        PushChat pushChat = (PushChat) obj;
        if (!Intrinsics.areEqual(this.subscriptionData, pushChat.subscriptionData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.person, pushChat.person)) {
            return false;
        }
        if (this.conversationId != pushChat.conversationId) {
            return false;
        }
        if (this.messageId != pushChat.messageId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, pushChat.text)) {
            return false;
        }
        if (this.unreadConversations != pushChat.unreadConversations) {
            return false;
        }
        return Intrinsics.areEqual(this.file, pushChat.file);
    }

    public final int hashCode() {
        // Starts from subscription data and person, then folds conversationId, messageId, text and
        // unread count with multiplier 31. It adds 0 for a null file. person and subscriptionData
        // must be non-null or this throws.
        int combineHash = ValueUtils.combineHash(this.messageId, ValueUtils.combineHash(this.conversationId, (this.person.hashCode() + (this.subscriptionData.hashCode() * 31)) * 31, 31), 31);
        int combineHashString = ConferenceHashing.combineHashString(combineHash, 31, this.text);
        int combineHash2 = ValueUtils.combineHash(this.unreadConversations, combineHashString, 31);
        PushFile pushFile = this.file;
        return combineHash2 + (pushFile == null ? 0 : pushFile.hashCode());
    }

    public final String toString() {
        // The text starts with "Chat(" rather than the class name.
        return "Chat(subscriptionData=" + this.subscriptionData + ", person=" + this.person + ", conversationId=" + this.conversationId + ", messageId=" + this.messageId + ", text=" + this.text + ", unreadConversations=" + this.unreadConversations + ", file=" + this.file + ")";
    }
}
