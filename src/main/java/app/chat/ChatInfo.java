/*
 * Immutable snapshot of one chat: its id, participants, names, queue data, flags, unread count and
 * last message. The constructor derives the user's own participant id and sets up three lazy
 * values built by ChatTitleProvider with kinds 1, 0 and 2. Chats sort by last-message time with
 * the newest first. copy$default, clearActiveForeign and withLastMessage return updated copies,
 * and equality and hashing cover the fourteen constructor fields but not the values derived from
 * them.
 */
package app.chat;

import app.core2.ValueUtils;
import app.hashing.HashUtils;
import app.myphone.ChatRecipientKind;
import app.myphone.ChatRecipientModel;
import app.selection.IdentifiableItem;

import java.time.ZonedDateTime;
import java.time.chrono.ChronoZonedDateTime;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ChatInfo implements IdentifiableItem, Comparable {
    public final String anonymousName;
    public final int chatId;
    public final boolean isActiveForeign;
    public final boolean isArchived;
    public final boolean isHandled;
    public final ChatMessage2 lastMessage;
    public final String myNumber;
    /**
     * Holds the id of the Myself participant, not its position in the list, and is -1 when no
     * non-removed Myself participant exists.
     */
    public final int myParticipantIndex;
    public final kotlin.Lazy myself$delegate;
    /**
     * Built with ChatTitleProvider kind 1; displayName refers to this same Lazy object.
     */
    public final kotlin.Lazy otherParticipants$delegate;
    /** The chat's title (the lazy otherParticipants, by the name the chat screen reads). */
    public final kotlin.Lazy displayName;
    /**
     * Entries carry a removed flag. The constructor's Myself lookup and the kind-1 contact search
     * in ChatParticipantsFunction skip removed entries, while the remote, external and live-chat
     * checks in this class do not.
     */
    public final List participants;
    public final String privateName;
    public final String profileGuid;
    public final String publicName;
    public final String queueNumber;
    public final String queueName;
    public final kotlin.Lazy remoteParticipants$delegate;
    /**
     * withLastMessage raises this by one for each new message whose id differs from the current
     * last message's id.
     */
    public final int unreadMessagesCount;
    /** The chat's live-chat session is still open: a live chat nobody has dealt with yet. */
    public final boolean isActiveSession;
    /** An agent has dealt with this live chat. */
    public final boolean isDealtWith;

    public ChatInfo(int i, List list, String str, String str2, String str3, String str4, String str5, boolean z, boolean z2, boolean z3, String str6, String str7, int i2, ChatMessage2 chatMessage2) {
        this.chatId = i;
        this.participants = list;
        this.privateName = str;
        this.publicName = str2;
        this.queueNumber = str3;
        this.queueName = str4;
        this.anonymousName = str5;
        this.isActiveForeign = z;
        this.isHandled = z2;
        this.isArchived = z3;
        this.profileGuid = str6;
        this.myNumber = str7;
        this.unreadMessagesCount = i2;
        this.lastMessage = chatMessage2;
        this.isDealtWith = z2;
        // This relies on participants already being assigned above, because hasLiveChatParticipant
        // reads this.participants.
        this.isActiveSession = hasLiveChatParticipant() && !z2;
        // Searches for the first participant that is both not removed and of kind Myself; if none
        // is found, obj stays null and the index becomes -1.
        Iterator it = list.iterator();
        Object obj;
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            } else {
                obj = it.next();
                ChatRecipientModel chatRecipientModel = (ChatRecipientModel) obj;
                if (!chatRecipientModel.removed && chatRecipientModel.kind == ChatRecipientKind.Myself) {
                    break;
                }
            }
        }
        ChatRecipientModel chatRecipientModel2 = (ChatRecipientModel) obj;
        this.myParticipantIndex = chatRecipientModel2 != null ? chatRecipientModel2.id : -1;
        this.otherParticipants$delegate = android.support.v4.media.session.i.v(new ChatTitleProvider(this, 1));
        // Because displayName is the same Lazy object as otherParticipants$delegate, the two
        // always give the same value.
        this.displayName = this.otherParticipants$delegate;
        this.remoteParticipants$delegate = android.support.v4.media.session.i.v(new ChatTitleProvider(this, 0));
        this.myself$delegate = android.support.v4.media.session.i.v(new ChatTitleProvider(this, 2));
    }

    // Each bit of the mask that is set keeps this chat's value; a cleared bit takes the given one
    public static ChatInfo copy$default(ChatInfo chatInfo, List list, boolean z, int i, ChatMessage2 chatMessage2, int i2) {
        // chatId, the name fields, the queue fields, profileGuid and myNumber are always copied.
        // Only participants (bit 2), isActiveForeign (128), isHandled (256), isArchived (512), the
        // unread count (4096) and lastMessage (8192) respond to the mask.
        int i3 = chatInfo.chatId;
        List list2 = (i2 & 2) != 0 ? chatInfo.participants : list;
        String str = chatInfo.privateName;
        String str2 = chatInfo.publicName;
        String str3 = chatInfo.queueNumber;
        String str4 = chatInfo.queueName;
        String str5 = chatInfo.anonymousName;
        // Bits 128 and 512 have no matching parameter, so clearing either bit sets isActiveForeign
        // or isArchived to false.
        boolean z2 = (i2 & 128) != 0 ? chatInfo.isActiveForeign : false;
        boolean z3 = (i2 & 256) != 0 ? chatInfo.isHandled : z;
        boolean z4 = (i2 & 512) != 0 ? chatInfo.isArchived : false;
        String str6 = chatInfo.profileGuid;
        String str7 = chatInfo.myNumber;
        int i4 = (i2 & 4096) != 0 ? chatInfo.unreadMessagesCount : i;
        ChatMessage2 chatMessage22 = (i2 & 8192) != 0 ? chatInfo.lastMessage : chatMessage2;
        return new ChatInfo(i3, list2, str, str2, str3, str4, str5, z2, z3, z4, str6, str7, i4, chatMessage22);
    }

    /**
     * Returns the first participant of kind LiveChat or External in list order, removed ones
     * included, or null when there is none.
     */
    public final ChatRecipientModel firstRemoteParticipant() {
        Iterator it = this.participants.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            ChatRecipientKind chatRecipientKind = ((ChatRecipientModel) next).kind;
            if (chatRecipientKind == ChatRecipientKind.LiveChat || chatRecipientKind == ChatRecipientKind.External) {
                return (ChatRecipientModel) next;
            }
        }
        return null;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        ChatInfo chatInfo2 = (ChatInfo) obj;
        ChatMessage2 chatMessage2 = this.lastMessage;
        ZonedDateTime zonedDateTime = chatMessage2 != null ? chatMessage2.time : null;
        ChatMessage2 chatMessage22 = chatInfo2.lastMessage;
        ZonedDateTime zonedDateTime2 = chatMessage22 != null ? chatMessage22.time : null;
        if (zonedDateTime == null) {
            return zonedDateTime2 == null ? 0 : -1;
        }
        if (zonedDateTime2 != null) {
            return zonedDateTime2.compareTo((ChronoZonedDateTime<?>) zonedDateTime);
        }
        return 1;
    }

    public final ChatRecipientModel getMyself() {
        // Reads the kind-2 ChatTitleProvider lazy value and casts it to ChatRecipientModel.
        return (ChatRecipientModel) this.myself$delegate.getValue();
    }

    public final boolean isLiveChat() {
        return hasLiveChatParticipant();
    }

    /**
     * The user is not among the chat's participants: a live chat waiting in its queue, or another
     * agent's (the agent who has a live chat is its participant). isActiveForeign is the visitor's
     * open session (isExternal and not closed), not who has the chat.
     */
    public final boolean isOwnedByOther() {
        // True only when the constructor found no non-removed Myself participant.
        return this.myParticipantIndex == -1;
    }

    /** A participant from outside the phone system: an external contact or a web visitor. */
    public final boolean isExternalParty() {
        // Checks the same two kinds as firstRemoteParticipant, so this always agrees with
        // hasRemoteParticipant().
        for (Object participant : this.participants) {
            ChatRecipientKind kind = ((ChatRecipientModel) participant).kind;
            if (kind == ChatRecipientKind.External || kind == ChatRecipientKind.LiveChat) {
                return true;
            }
        }
        return false;
    }

    public final boolean hasLiveChatParticipant() {
        List list = this.participants;
        boolean z = false;
        // An empty participants list gives false without iterating. Removed participants still
        // count as live-chat participants.
        if (!(list instanceof Collection) || !list.isEmpty()) {
            Iterator it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                } else if (((ChatRecipientModel) it.next()).kind == ChatRecipientKind.LiveChat) {
                    z = true;
                    break;
                }
            }
        }
        return z;
    }

    public final boolean hasMultipleParticipants() {
        // Keeps the participants that pass MappingFunction.IS_OTHER_RECIPIENT and stops after the
        // second match, so the result is true exactly when at least two pass.
        kotlin.sequences.FilteringSequence sequence = te.p_2.Q(yd.m_2.U(this.participants), MappingFunction.IS_OTHER_RECIPIENT);
        java.util.Iterator it = sequence.iterator();
        boolean z = false;
        if (it.hasNext()) {
            it.next();
            if (it.hasNext()) {
                z = true;
            }
        }
        return z;
    }

    public final boolean hasRemoteParticipant() {
        return firstRemoteParticipant() != null;
    }

    @Override // app.selection.IdentifiableItem
    public final Comparable getId() {
        return Integer.valueOf(this.chatId);
    }

    public final ChatInfo clearActiveForeign() {
        // Returns null as a "no change" result when the flag is already false.
        if (!this.isActiveForeign) {
            return null;
        }
        // Mask 16255 is 16383 with bit 128 cleared. The copy therefore keeps every masked field
        // and sets only isActiveForeign to false.
        return copy$default(this, null, false, 0, null, 16255);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatInfo)) {
            return false;
        }
        ChatInfo chatInfo = (ChatInfo) obj;
        if (this.chatId != chatInfo.chatId || !le.h_2.a(this.participants, chatInfo.participants) || !le.h_2.a(this.privateName, chatInfo.privateName) || !le.h_2.a(this.publicName, chatInfo.publicName) || !le.h_2.a(this.queueNumber, chatInfo.queueNumber) || !le.h_2.a(this.queueName, chatInfo.queueName) || !le.h_2.a(this.anonymousName, chatInfo.anonymousName) || this.isActiveForeign != chatInfo.isActiveForeign || this.isHandled != chatInfo.isHandled || this.isArchived != chatInfo.isArchived || !le.h_2.a(this.profileGuid, chatInfo.profileGuid) || !le.h_2.a(this.myNumber, chatInfo.myNumber) || this.unreadMessagesCount != chatInfo.unreadMessagesCount || !le.h_2.a(this.lastMessage, chatInfo.lastMessage)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds in the same fields that equals compares, in the same order. lastMessage is added
        // last and contributes 0 when it is null.
        int combineHashBool = HashUtils.combineHashString(HashUtils.combineHashString(ValueUtils.combineHashBool(ValueUtils.combineHashBool(ValueUtils.combineHashBool(HashUtils.combineHashString(HashUtils.combineHashString(HashUtils.combineHashString(HashUtils.combineHashString(HashUtils.combineHashString((this.participants.hashCode() + (Integer.hashCode(this.chatId) * 31)) * 31, 31, this.privateName), 31, this.publicName), 31, this.queueNumber), 31, this.queueName), 31, this.anonymousName), 31, this.isActiveForeign), 31, this.isHandled), 31, this.isArchived), 31, this.profileGuid), 31, this.myNumber);
        int hashCode = ValueUtils.combineHashInt(this.unreadMessagesCount, combineHashBool, 31);
        ChatMessage2 chatMessage2 = this.lastMessage;
        return hashCode + (chatMessage2 == null ? 0 : chatMessage2.hashCode());
    }

    public final String toString() {
        return "ChatInfo(id=" + this.chatId + ", participants=" + this.participants + ", privateName=" + this.privateName
                + ", publicName=" + this.publicName + ", queueNumber=" + this.queueNumber + ", queueName=" + this.queueName
                + ", anonymousName=" + this.anonymousName + ", isActiveForeign=" + this.isActiveForeign
                + ", isHandled=" + this.isHandled + ", isArchived=" + this.isArchived + ", profileGuid=" + this.profileGuid
                + ", myNumber=" + this.myNumber + ", unreadMessagesCount=" + this.unreadMessagesCount
                + ", lastMessage=" + this.lastMessage + ")";
    }

    // Returns null when the message changes nothing for this chat
    public final ChatInfo withLastMessage(ChatMessage2 chatMessage2) {
        boolean z;
        int i = this.unreadMessagesCount;
        ChatMessage2 chatMessage22 = this.lastMessage;
        // A message counts as unread only when it is new and its id differs from the current last
        // message's id, so redelivering the same new message does not raise the count twice.
        if (chatMessage2.isNew && (chatMessage22 == null || chatMessage2.messageId != chatMessage22.messageId)) {
            i++;
            z = true;
        } else {
            z = false;
        }
        // The chat is replaced when there is no current message, when the current message's
        // compareByMessageId against the incoming one is negative, or when the message was counted
        // as new; otherwise the result is null. Example: with unread 3 and current id 10, an
        // incoming new message with id 11 makes the count 4 and returns a copy whatever the
        // comparison gives. Mask 4095 clears only bits 4096 and 8192, so only the count and
        // lastMessage change.
        if (chatMessage22 != null && chatMessage22.compareByMessageId(chatMessage2) >= 0 ? z : true) {
            return copy$default(this, null, false, i, chatMessage2, 4095);
        }
        return null;
    }
}
