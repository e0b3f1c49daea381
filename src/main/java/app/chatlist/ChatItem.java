/*
 * Immutable list row for one chat: its ids, title, avatar data, last message preview, typing
 * status, unread count and status icons. The row type is always CallQuery.Chat, so code holding
 * ListItem values can tell chat rows from other rows through getType. getId exposes id. equals and
 * hashCode cover every field except the fixed type, so two rows built from the same values compare
 * equal and hash alike.
 */
package app.chatlist;

import com.telvafen.widget.UserImageData;
import app.core2.ValueUtils;
import le.Intrinsics;
import app.util.ConferenceHashing;

public final class ChatItem implements ListItem {

    public final int id;

    public final int conversationId;

    public final String title;

    public final UserImageData imageData;

    public final String lastMsgText;

    public final String lastMsgTime;

    public final int lastMsgIcon;

    public final String typingStatus;

    public final int unreadMessagesCount;

    public final int deliveryStatusIcon;

    public final CallQuery type;

    public ChatItem(int id, int conversationId, String title, UserImageData imageData, String lastMsgText, String lastMsgTime, int lastMsgIcon, String typingStatus, int unreadMessagesCount, int deliveryStatusIcon) {
        // title, imageData and lastMsgText must be non-null; lastMsgTime and typingStatus are not
        // checked and may be null.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(imageData, "imageData");
        Intrinsics.checkNotNullParameter(lastMsgText, "lastMsgText");
        this.id = id;
        this.conversationId = conversationId;
        this.title = title;
        this.imageData = imageData;
        this.lastMsgText = lastMsgText;
        this.lastMsgTime = lastMsgTime;
        this.lastMsgIcon = lastMsgIcon;
        this.typingStatus = typingStatus;
        this.unreadMessagesCount = unreadMessagesCount;
        this.deliveryStatusIcon = deliveryStatusIcon;
        // The type is set here rather than passed in, so no ChatItem can carry another type.
        this.type = CallQuery.Chat;
    }

    @Override
    public final CallQuery getType() {
        return this.type;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference returns true at once; otherwise fields are compared in declaration
        // order, and the first difference returns false.
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChatItem)) {
            return false;
        }
        ChatItem that = (ChatItem) other;
        if (this.id != that.id) {
            return false;
        } else if (this.conversationId != that.conversationId) {
            return false;
        } else if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
        } else if (!Intrinsics.areEqual(this.imageData, that.imageData)) {
            return false;
        } else if (!Intrinsics.areEqual(this.lastMsgText, that.lastMsgText)) {
            return false;
        } else if (!Intrinsics.areEqual(this.lastMsgTime, that.lastMsgTime)) {
            return false;
        } else if (this.lastMsgIcon != that.lastMsgIcon) {
            return false;
        } else if (!Intrinsics.areEqual(this.typingStatus, that.typingStatus)) {
            return false;
        } else if (this.unreadMessagesCount != that.unreadMessagesCount) {
            return false;
        } else {
            return this.deliveryStatusIcon == that.deliveryStatusIcon;
        }
    }

    @Override
    public final Comparable getId() {
        // The int id is boxed to Integer to satisfy the Comparable return type.
        return this.id;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order that equals checks them, starting from the id hash
        // times 31. Int fields go through ValueUtils.combineHash and string fields through
        // ConferenceHashing.combineHashString.
        int hash = ConferenceHashing.combineHashString(ValueUtils.combineHash(this.conversationId, Integer.hashCode(this.id) * 31, 31), 31, this.title);
        // imageData.hashCode() is called directly, which relies on the constructor's non-null
        // check.
        hash = ConferenceHashing.combineHashString(ConferenceHashing.combineHashString((this.imageData.hashCode() + hash) * 31, 31, this.lastMsgText), 31, this.lastMsgTime);
        hash = ConferenceHashing.combineHashString(ValueUtils.combineHash(this.lastMsgIcon, hash, 31), 31, this.typingStatus);
        // deliveryStatusIcon is added last, without a further multiply by 31.
        return Integer.hashCode(this.deliveryStatusIcon) + ValueUtils.combineHash(this.unreadMessagesCount, hash, 31);
    }

    @Override
    public final String toString() {
        // The label reads "Chat(" rather than the class name; the outer call receives
        // deliveryStatusIcon and the closing parenthesis.
        return ValueUtils.appendIntAndString(new StringBuilder("Chat(id=").append(this.id).append(", conversationId=").append(this.conversationId).append(", title=")
                .append(this.title).append(", imageData=").append(this.imageData).append(", lastMsgText=").append(this.lastMsgText).append(", lastMsgTime=")
                .append(this.lastMsgTime).append(", lastMsgIcon=").append(this.lastMsgIcon).append(", typingStatus=").append(this.typingStatus)
                .append(", unreadMessagesCount=").append(this.unreadMessagesCount).append(", deliveryStatusIcon="), this.deliveryStatusIcon, ")");
    }
}
