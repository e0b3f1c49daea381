/*
 * A value object for one chat participant. The constructor copies the thirteen given fields and
 * sets removed to false. equals and hashCode use all fourteen fields, while toString shows only
 * some of them.
 */
package app.myphone;

import com.telvafen.sipphone.contacts.ImmutableContact;
import com.telvafen.sipphone.util.images.DrawableEntityLite;

import java.util.Objects;

/** One participant of a chat as the screens show it: the server recipient joined with its contact. */
public final class ChatRecipientModel {
    public final int id;
    public final ChatRecipientKind kind;
    public final ChatSource source;
    public final String number;
    public final String bridgeNumber;
    public final boolean isCrmClient;
    public final boolean isCrmEmployee;
    public final String displayName;
    public final String memberGid;
    public final String email;
    public final String imageUrl;
    public final DrawableEntityLite avatar;
    public final ImmutableContact contact;
    /**
     * It is final and the only constructor assigns false, so every instance built here has removed
     * false.
     */
    public final boolean removed;

    public ChatRecipientModel(int id, ChatRecipientKind kind, ChatSource source, String number, String bridgeNumber, boolean isCrmClient, boolean isCrmEmployee, String displayName, String memberGid, String email, String imageUrl, DrawableEntityLite avatar, ImmutableContact contact) {
        this.id = id;
        this.kind = kind;
        this.source = source;
        this.number = number;
        this.bridgeNumber = bridgeNumber;
        this.isCrmClient = isCrmClient;
        this.isCrmEmployee = isCrmEmployee;
        this.displayName = displayName;
        this.memberGid = memberGid;
        this.email = email;
        this.imageUrl = imageUrl;
        this.avatar = avatar;
        this.contact = contact;
        this.removed = false;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatRecipientModel)) {
            return false;
        }
        ChatRecipientModel other = (ChatRecipientModel) obj;
        // number, bridgeNumber, displayName, memberGid, email and imageUrl call equals on this
        // object's value, so any of them being null here throws a NullPointerException. avatar and
        // contact go through Objects.equals and may be null. kind and source compare by reference.
        return this.id == other.id && this.kind == other.kind && this.source == other.source && this.number.equals(other.number)
                && this.bridgeNumber.equals(other.bridgeNumber) && this.isCrmClient == other.isCrmClient && this.isCrmEmployee == other.isCrmEmployee
                && this.displayName.equals(other.displayName) && this.memberGid.equals(other.memberGid) && this.email.equals(other.email)
                && this.imageUrl.equals(other.imageUrl) && Objects.equals(this.avatar, other.avatar) && Objects.equals(this.contact, other.contact)
                && this.removed == other.removed;
    }

    @Override
    public int hashCode() {
        // Hashes the same fourteen fields that equals compares, so equal models get equal hashes.
        // Objects.hash accepts null values such as a missing avatar or contact.
        return Objects.hash(this.id, this.kind, this.source, this.number, this.bridgeNumber, this.isCrmClient, this.isCrmEmployee, this.displayName, this.memberGid, this.email, this.imageUrl, this.avatar, this.contact, this.removed);
    }

    @Override
    public String toString() {
        // Only six fields appear in the text. Two models that print the same can still differ, for
        // example in email, imageUrl or contact.
        return "ChatRecipientModel(id=" + this.id + ", kind=" + this.kind + ", source=" + this.source + ", number=" + this.number + ", displayName=" + this.displayName + ", removed=" + this.removed + ")";
    }
}
