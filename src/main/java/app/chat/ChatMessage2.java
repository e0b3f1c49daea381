/*
 * Holds one chat message as an immutable value. The constructor derives deliveryStatus from type,
 * isMine and receptionStatus. copyWith builds a changed copy in which mask bits choose, field by
 * field, between the source's value and an argument. equals and hashCode cover every constructor
 * field, while compareTo orders by messageId alone.
 */
package app.chat;

import app.core2.ValueUtils;
import app.util.ConferenceHashing;
import com.telvafen.sipphone.chats.DeliveryStatus;
import le.h_2;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * compareTo and equals use different fields, so two versions of the same message compare as 0 yet
 * are not equal. Sorted sets keyed on this ordering keep only one of them.
 */
public final class ChatMessage2 implements Comparable {

    public final int conversationId;
    /**
     * Derived in the constructor, never passed in, and left out of equals, hashCode and toString.
     * It can still be left out safely because every input it depends on is compared.
     */
    public final DeliveryStatus deliveryStatus;

    public final MessageType type;
    public final int messageId;
    public final int senderId;
    public final String senderName;
    public final boolean isMine;

    /**
     * Elements are cast to ReceptionInfo and iterated in the constructor when the message is the
     * user's own and of type Normal. In that case the list must not be null.
     */
    public final List receptionStatus;


    public final ZonedDateTime time;
    public final boolean isNew;
    public final int replyMsgId;
    public final boolean isForwarded;

    public final String text;
    public final ChatFile2 file;
    /**
     * May be null; hashCode counts a null editedAt as 0.
     */
    public final ZonedDateTime editedAt;
    public final boolean isDeleted;
    /**
     * copyWith rejects a null reactions map after applying the mask.
     */
    public final Map reactions;

    public ChatMessage2(MessageType type, int conversationId, int messageId, int senderId, String senderName, boolean isMine, String text, ChatFile2 file, ZonedDateTime time, boolean isNew, List receptionStatus, boolean isDeleted, ZonedDateTime editedAt, boolean isForwarded, Map reactions, int replyMsgId) {
        // Only text and time are checked for null here; the other references are stored as given.
        h_2.e(text, "text");
        h_2.e(time, "time");
        this.type = type;
        this.conversationId = conversationId;
        this.messageId = messageId;
        this.senderId = senderId;
        this.senderName = senderName;
        this.isMine = isMine;
        this.text = text;
        this.file = file;
        this.time = time;
        this.isNew = isNew;
        this.receptionStatus = receptionStatus;
        this.isDeleted = isDeleted;
        this.editedAt = editedAt;
        this.isForwarded = isForwarded;
        this.reactions = reactions;
        this.replyMsgId = replyMsgId;
        DeliveryStatus status;
        if(isMine && type == MessageType.Normal) {
            // own messages show the least advanced status among all recipients
            Iterator iterator = ((Iterable)receptionStatus).iterator();
            Object lowest;
            if(!iterator.hasNext()) {
                lowest = null;
            } else {
                lowest = iterator.next();
                if(iterator.hasNext()) {
                    int lowestRank = ((ReceptionInfo)lowest).status.code;
                    do {
                        Object next = iterator.next();
                        int rank = ((ReceptionInfo)next).status.code;
                        if(lowestRank > rank) {
                            lowest = next;
                            lowestRank = rank;
                        }
                    } while (iterator.hasNext());
                }
            }

            ReceptionInfo info = (ReceptionInfo)lowest;
            // An empty reception list leaves no entry to pick, so the status falls back to None.
            if(info == null) {
                status = DeliveryStatus.None;
            } else {
                status = info.status;
            }
        } else {
            // Other people's messages, and messages of any type other than Normal, always get
            // None.
            status = DeliveryStatus.None;
        }

        this.deliveryStatus = status;
    }

    /** copyWith under the names other callers use. */
    public static ChatMessage2 copyWith$default(ChatMessage2 source, String text, ChatFile2 file, ArrayList receptionStatus, boolean isDeleted, ZonedDateTime editedAt, Map reactions, int mask) {
        return copyWith(source, text, file, receptionStatus, isDeleted, editedAt, reactions, mask);
    }

    /**
     * Same delegation as copyWith$default, under a second name.
     */
    public static ChatMessage2 copy$default(ChatMessage2 source, String text, ChatFile2 file, ArrayList receptionStatus, boolean isDeleted, ZonedDateTime editedAt, Map reactions, int mask) {
        return copyWith(source, text, file, receptionStatus, isDeleted, editedAt, reactions, mask);
    }

    /**
     * A set mask bit keeps the source's value and a clear bit takes the argument. The bits are 64
     * text, 128 file, 1024 receptionStatus, 2048 isDeleted, 4096 editedAt and 16384 reactions. For
     * example, mask 7872 (64+128+512+1024+2048+4096) replaces only reactions. Fields without a bit
     * always come from source.
     */
    public static ChatMessage2 copyWith(ChatMessage2 source, String text, ChatFile2 file, ArrayList receptionStatus, boolean isDeleted, ZonedDateTime editedAt, Map reactions, int mask) {
        MessageType type = source.type;
        int conversationId = source.conversationId;
        int messageId = source.messageId;
        int senderId = source.senderId;
        String senderName = source.senderName;
        boolean isMine = source.isMine;
        if((mask & 64) != 0) {
            text = source.text;
        }

        if((mask & 128) != 0) {
            file = source.file;
        }

        ZonedDateTime time = source.time;
        boolean isNew;
        // isNew has no argument, so clearing bit 512 forces false rather than taking a caller's
        // value.
        if((mask & 512) != 0) {
            isNew = source.isNew;
        } else {
            isNew = false;
        }

        List statuses;
        if((mask & 1024) != 0) {
            statuses = source.receptionStatus;
        } else {
            statuses = receptionStatus;
        }

        if((mask & 2048) != 0) {
            isDeleted = source.isDeleted;
        }

        if((mask & 4096) != 0) {
            editedAt = source.editedAt;
        }

        boolean isForwarded = source.isForwarded;
        if((mask & 16384) != 0) {
            reactions = source.reactions;
        }

        int replyMsgId = source.replyMsgId;
        // These checks run after the mask is applied. A null text passes only when bit 64 is set,
        // because then the source's text replaces it.
        h_2.e(text, "text");
        h_2.e(time, "time");
        h_2.e(statuses, "receptionStatus");
        h_2.e(reactions, "reactions");
        return new ChatMessage2(type, conversationId, messageId, senderId, senderName, isMine, text, file, time, isNew, statuses, isDeleted, editedAt, isForwarded, reactions, replyMsgId);
    }

    public int compareByMessageId(ChatMessage2 other) {
        h_2.e(other, "other");
        // The result comes from h_2.g over the two message ids; no other field takes part.
        return h_2.g(this.messageId, other.messageId);
    }

    @Override
    public final int compareTo(Object other) {
        // A non-ChatMessage2 argument fails the cast with ClassCastException.
        return compareByMessageId((ChatMessage2)other);
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        } else {
            if(obj instanceof ChatMessage2) {
                ChatMessage2 other = (ChatMessage2)obj;
                if(this.type != other.type) {
                    return false;
                } else if(this.conversationId != other.conversationId) {
                    return false;
                } else if(this.messageId != other.messageId) {
                    return false;
                } else if(this.senderId != other.senderId) {
                    return false;
                } else if(!h_2.a(this.senderName, other.senderName)) {
                    return false;
                } else if(this.isMine != other.isMine) {
                    return false;
                } else if(!h_2.a(this.text, other.text)) {
                    return false;
                } else if(!h_2.a(this.file, other.file)) {
                    return false;
                } else if(!h_2.a(this.time, other.time)) {
                    return false;
                } else if(this.isNew != other.isNew) {
                    return false;
                } else if(!h_2.a(this.receptionStatus, other.receptionStatus)) {
                    return false;
                } else if(this.isDeleted != other.isDeleted) {
                    return false;
                } else if(!h_2.a(this.editedAt, other.editedAt)) {
                    return false;
                } else if(this.isForwarded != other.isForwarded) {
                    return false;
                } else if(!h_2.a(this.reactions, other.reactions)) {
                    return false;
                } else if(this.replyMsgId != other.replyMsgId) {
                    return false;
                }
            } else {
                return false;
            }

            return true;
        }
    }

    @Override
    public int hashCode() {
        int result = this.type.hashCode() * 31;
        result = ValueUtils.combineHash(this.conversationId, result, 31);
        result = ValueUtils.combineHash(this.messageId, result, 31);
        // Folds senderId, senderName, isMine and text in constructor order, each step multiplying
        // by 31, so the hash stays consistent with equals.
        result = ConferenceHashing.combineHashString(ValueUtils.combineHashBool(ConferenceHashing.combineHashString(ValueUtils.combineHash(this.senderId, result, 31), 31, this.senderName), 31, this.isMine), 31, this.text);
        ChatFile2 file = this.file;
        // A null file adds 0 before the next multiply.
        result = (result + (file == null ? 0 : file.hashCode())) * 31;
        result = ValueUtils.combineHashBool((this.time.hashCode() + result) * 31, 31, this.isNew);
        result = ValueUtils.combineHashBool((this.receptionStatus.hashCode() + result) * 31, 31, this.isDeleted);
        ZonedDateTime editedAt = this.editedAt;
        result = ValueUtils.combineHashBool((result + (editedAt != null ? editedAt.hashCode() : 0)) * 31, 31, this.isForwarded);
        result = (this.reactions.hashCode() + result) * 31;
        // replyMsgId is added last without a further multiply by 31.
        return Integer.hashCode(this.replyMsgId) + result;
    }

    @Override
    public String toString() {
        // The labels differ from the field names: conversationId prints as idConversation and
        // messageId as id. deliveryStatus is omitted.
        StringBuilder builder = (new StringBuilder("ChatMessage(type=")).append(this.type).append(", idConversation=").append(this.conversationId).append(", id=").append(this.messageId).append(", senderId=").append(this.senderId).append(", senderName=").append(this.senderName).append(", isMine=").append(this.isMine).append(", text=").append(this.text).append(", file=").append(this.file).append(", time=").append(this.time).append(", isNew=").append(this.isNew).append(", receptionStatus=").append(this.receptionStatus).append(", isDeleted=").append(this.isDeleted).append(", editedAt=").append(this.editedAt).append(", isForwarded=").append(this.isForwarded).append(", reactions=").append(this.reactions).append(", replyMsgId=");
        String result = ValueUtils.appendIntAndString(builder, this.replyMsgId, ")");
        return result;
    }
}
