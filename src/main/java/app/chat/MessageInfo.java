/*
 * Carries the display state of one chat message as an immutable value. The constructor stores
 * twenty values and derives three more: type, a copy of messageType, plus isSent and isLocal, both
 * computed from isMine and deliveryStatus. equals, hashCode and toString cover only the twenty
 * stored values. That stays consistent because the derived fields follow entirely from stored
 * ones. MessageInfoBuilder is the code shown that creates these.
 */
package app.chat;

import com.telvafen.sipphone.chats.DeliveryStatus;

import java.time.ZonedDateTime;
import java.util.List;

import app.core2.ValueUtils;
import app.util.ConferenceHashing;
import kotlin.jvm.internal.Intrinsics;

public final class MessageInfo {
    public final int id;
    public final int conversationId;
    public final MessageType messageType;
    public final ZonedDateTime time;
    public final String timeLabel;
    /**
     * May be null; equals and hashCode both accept that, and a null adds 0 to the hash.
     */
    public final ZonedDateTime prevMessageTime;
    public final int senderId;
    public final String senderName;
    public final String text;
    public final boolean isMine;
    /**
     * Must be non-null for hashCode, although the constructor reads it only for messages that are
     * the user's own.
     */
    public final DeliveryStatus deliveryStatus;
    /**
     * MessageInfoBuilder sets this to true only for a message that is new and not the user's own.
     */
    public final boolean canMarkAsRead;
    public final boolean hasBackward;
    public final boolean hasForward;
    /**
     * Null when the message has not been edited; handled like prevMessageTime in equals and
     * hashCode.
     */
    public final ZonedDateTime editedAt;
    public final boolean isDeleted;
    public final boolean isForwarded;
    public final boolean isGroupChatMessage;
    /**
     * Must be non-null, since hashCode calls reactions.hashCode() directly.
     */
    public final List reactions;
    /**
     * Null when the message is not a reply; a null adds 0 to the hash.
     */
    public final ReplyTo replyTo;
    /** The message type (messageType, by the name the chat screen reads). */
    public final MessageType type;
    /** Whether the message reached the server: every received message, and an own one once sent. */
    public final boolean isSent;
    /** Whether an own message is known only here so far (no delivery state from the server yet). */
    public final boolean isLocal;

    public MessageInfo(int id, int conversationId, MessageType messageType, ZonedDateTime time, String timeLabel, ZonedDateTime prevMessageTime, int senderId, String senderName, String text, boolean isMine, DeliveryStatus deliveryStatus, boolean canMarkAsRead, boolean hasBackward, boolean hasForward, ZonedDateTime zonedDateTime, boolean isDeleted, boolean isForwarded, boolean isGroupChatMessage, List reactions, ReplyTo replyTo) {
        this.id = id;
        this.conversationId = conversationId;
        this.messageType = messageType;
        this.time = time;
        this.timeLabel = timeLabel;
        this.prevMessageTime = prevMessageTime;
        this.senderId = senderId;
        this.senderName = senderName;
        this.text = text;
        this.isMine = isMine;
        this.deliveryStatus = deliveryStatus;
        this.canMarkAsRead = canMarkAsRead;
        this.hasBackward = hasBackward;
        this.hasForward = hasForward;
        // The constructor parameter named zonedDateTime is stored as editedAt.
        this.editedAt = zonedDateTime;
        this.isDeleted = isDeleted;
        this.isForwarded = isForwarded;
        this.isGroupChatMessage = isGroupChatMessage;
        this.reactions = reactions;
        this.replyTo = replyTo;
        this.type = messageType;
        // Short-circuits on !isMine, so a received message counts as sent without reading
        // deliveryStatus; an own message counts once its status code reaches DeliveryStatus.Sent's
        // code.
        this.isSent = !isMine || deliveryStatus.code >= DeliveryStatus.Sent.code;
        // Compares by identity with the None constant, so only an own message with status exactly
        // None is local, and received messages never are.
        this.isLocal = isMine && deliveryStatus == DeliveryStatus.None;
    }

    /**
     * Compares the twenty stored fields in constructor order, using == for ints, booleans and
     * enums and Intrinsics.areEqual for objects; the derived fields are skipped because they
     * follow from messageType, isMine and deliveryStatus.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MessageInfo)) {
            return false;
        }
        MessageInfo p0 = (MessageInfo) other;
        if (this.id != p0.id) {
            return false;
        }
        if (this.conversationId != p0.conversationId) {
            return false;
        }
        if (this.messageType != p0.messageType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.time, p0.time)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timeLabel, p0.timeLabel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.prevMessageTime, p0.prevMessageTime)) {
            return false;
        }
        if (this.senderId != p0.senderId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.senderName, p0.senderName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, p0.text)) {
            return false;
        }
        if (this.isMine != p0.isMine) {
            return false;
        }
        if (this.deliveryStatus != p0.deliveryStatus) {
            return false;
        }
        if (this.canMarkAsRead != p0.canMarkAsRead) {
            return false;
        }
        if (this.hasBackward != p0.hasBackward) {
            return false;
        }
        if (this.hasForward != p0.hasForward) {
            return false;
        }
        if (!Intrinsics.areEqual(this.editedAt, p0.editedAt)) {
            return false;
        }
        if (this.isDeleted != p0.isDeleted) {
            return false;
        }
        if (this.isForwarded != p0.isForwarded) {
            return false;
        }
        if (this.isGroupChatMessage != p0.isGroupChatMessage) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reactions, p0.reactions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.replyTo, p0.replyTo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals, carrying the running result through the
        // ValueUtils and ConferenceHashing helpers with multiplier 31.
        int result = Integer.hashCode(this.id) * 31;
        result = ValueUtils.combineHash(this.conversationId, result, 31);
        result = (this.messageType.hashCode() + result) * 31;
        result = ConferenceHashing.combineHashString((this.time.hashCode() + result) * 31, 31, this.timeLabel);
        ZonedDateTime prevMessageTime = this.prevMessageTime;
        // Example: with prevMessageTime null and a running result r, this step yields (r + 0) *
        // 31.
        result = (result + (prevMessageTime == null ? 0 : prevMessageTime.hashCode())) * 31;
        result = ValueUtils.combineHashBool(ConferenceHashing.combineHashString(ConferenceHashing.combineHashString(ValueUtils.combineHash(this.senderId, result, 31), 31, this.senderName), 31, this.text), 31, this.isMine);
        result = ValueUtils.combineHashBool(ValueUtils.combineHashBool(ValueUtils.combineHashBool((this.deliveryStatus.hashCode() + result) * 31, 31, this.canMarkAsRead), 31, this.hasBackward), 31, this.hasForward);
        ZonedDateTime editedAt = this.editedAt;
        result = ValueUtils.combineHashBool(ValueUtils.combineHashBool(ValueUtils.combineHashBool((result + (editedAt == null ? 0 : editedAt.hashCode())) * 31, 31, this.isDeleted), 31, this.isForwarded), 31, this.isGroupChatMessage);
        result = (this.reactions.hashCode() + result) * 31;
        ReplyTo replyTo = this.replyTo;
        // The last term is added without a further multiply by 31, and a null replyTo adds 0.
        return result + (replyTo != null ? replyTo.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "MessageInfo(id=" + id + ", conversationId=" + conversationId + ", messageType=" + messageType + ", time=" + time + ", timeLabel=" + timeLabel + ", prevMessageTime=" + prevMessageTime + ", senderId=" + senderId + ", senderName=" + senderName + ", text=" + text + ", isMine=" + isMine + ", deliveryStatus=" + deliveryStatus + ", canMarkAsRead=" + canMarkAsRead + ", hasBackward=" + hasBackward + ", hasForward=" + hasForward + ", editedAt=" + editedAt + ", isDeleted=" + isDeleted + ", isForwarded=" + isForwarded + ", isGroupChatMessage=" + isGroupChatMessage + ", reactions=" + reactions + ", replyTo=" + replyTo + ")";
    }
}
