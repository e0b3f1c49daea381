/*
 * Immutable chat list item for a text message, holding the message info, its text, three display
 * flags and two icon values. Its type is always Text. equals, hashCode and toString cover the
 * seven constructor fields, so two items built from equal arguments compare equal.
 */
package app.chat;

import app.core2.ValueUtils;
import app.util.ConferenceHashing;

import le.Intrinsics;

public final class TextMessageItem
extends BaseChatItem {
    public final int deliveryStatusIcon;
    public final int icon;
    public final boolean isDeleted;
    public final boolean isForwarded;
    public final boolean isWhispered;
    public final MessageInfo msg;
    public final String text;
    /**
     * Set to Text in the constructor and left out of equals and hashCode. This has no effect on
     * comparisons, because every instance holds the same value.
     */
    public final ChatMessageType2 type;

    public TextMessageItem(MessageInfo msg, String text, boolean isDeleted, boolean isWhispered, int icon, int deliveryStatusIcon, boolean isForwarded) {
        super();
        Intrinsics.e((Object)msg, "msg");
        Intrinsics.e((Object)text, "text");
        this.msg = msg;
        this.text = text;
        this.isDeleted = isDeleted;
        this.isWhispered = isWhispered;
        this.icon = icon;
        this.deliveryStatusIcon = deliveryStatusIcon;
        this.isForwarded = isForwarded;
        this.type = ChatMessageType2.Text;
    }

    @Override
    public final MessageInfo getChatData() {
        return this.msg;
    }

    @Override
    public final ChatMessageType2 getChatParams() {
        return this.type;
    }

    /**
     * Compares field by field in constructor order: msg and text as objects, the rest with ==. Any
     * object that is not a TextMessageItem, including other BaseChatItem subclasses, is unequal.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TextMessageItem)) {
            return false;
        }
        object = (TextMessageItem)object;
        if (!Intrinsics.a(this.msg, ((TextMessageItem)object).msg)) {
            return false;
        }
        if (!Intrinsics.a(this.text, ((TextMessageItem)object).text)) {
            return false;
        }
        if (this.isDeleted != ((TextMessageItem)object).isDeleted) {
            return false;
        }
        if (this.isWhispered != ((TextMessageItem)object).isWhispered) {
            return false;
        }
        if (this.icon != ((TextMessageItem)object).icon) {
            return false;
        }
        if (this.deliveryStatusIcon != ((TextMessageItem)object).deliveryStatusIcon) {
            return false;
        }
        return this.isForwarded == ((TextMessageItem)object).isForwarded;
    }

    @Override
    public final int hashCode() {
        // Folds the same seven fields with multiplier 31, starting from msg.hashCode() * 31 and
        // ending by adding the hash of isForwarded. Items that are equal under equals therefore
        // give equal hashes.
        return Boolean.hashCode(this.isForwarded) + ValueUtils.combineHash(this.deliveryStatusIcon, ValueUtils.combineHash(this.icon, ValueUtils.combineHashBool(ValueUtils.combineHashBool(ConferenceHashing.combineHashString(this.msg.hashCode() * 31, 31, this.text), 31, this.isDeleted), 31, this.isWhispered), 31), 31);
    }

    @Override
    public final String toString() {
        // Produces, for example, Text(msg=..., text=hi, isDeleted=false, isWhispered=false,
        // icon=1, deliveryStatusIcon=2, isForwarded=false), with msg rendered by its own toString.
        StringBuilder stringBuilder = new StringBuilder("Text(msg=");
        stringBuilder.append(this.msg);
        stringBuilder.append(", text=");
        stringBuilder.append(this.text);
        stringBuilder.append(", isDeleted=");
        stringBuilder.append(this.isDeleted);
        stringBuilder.append(", isWhispered=");
        stringBuilder.append(this.isWhispered);
        stringBuilder.append(", icon=");
        stringBuilder.append(this.icon);
        stringBuilder.append(", deliveryStatusIcon=");
        stringBuilder.append(this.deliveryStatusIcon);
        stringBuilder.append(", isForwarded=");
        stringBuilder.append(this.isForwarded);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
