/*
 * Immutable row model for one conference participant: display texts, avatar data, the selected
 * participant behind it, and flags for permitted actions and current state. equals compares all
 * fourteen fields. hashCode folds the same fields in constructor order with factor 31, so two
 * items differing in a single flag are unequal.
 */
package app.conference;

import com.telvafen.widget.UserImageData;

import app.contacts.SelectedParticipant;
import app.core2.ValueUtils;
import kotlin.jvm.internal.Intrinsics;
import app.util.ConferenceHashing;

public final class ParticipantItem {
    public final boolean canDelete;
    public final boolean canDial;
    public final boolean canDrop;
    public final boolean canJoin;
    public final boolean canMute;
    /**
     * The id is compared and hashed like every other field. Two items with the same id but
     * different flags are therefore different values.
     */
    public final int id;
    public final UserImageData imageData;
    public final boolean isJoined;
    public final boolean isMe;
    public final boolean isMuted;
    /**
     * number, imageData and selectedParticipant may be null; the constructor checks only title and
     * subTitle.
     */
    public final String number;
    public final SelectedParticipant selectedParticipant;
    public final String subTitle;
    public final String title;

    /**
     * Parameter order differs from the field declaration order. equals, hashCode and toString
     * follow this constructor's order.
     */
    public ParticipantItem(int id, boolean isMe, String title, String subTitle, boolean canDelete, boolean canJoin, boolean isJoined, boolean canDrop, boolean canMute, boolean isMuted, boolean canDial, String number, UserImageData userImageData, SelectedParticipant selectedParticipant) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subTitle, "subTitle");
        this.id = id;
        this.isMe = isMe;
        this.title = title;
        this.subTitle = subTitle;
        this.canDelete = canDelete;
        this.canJoin = canJoin;
        this.isJoined = isJoined;
        this.canDrop = canDrop;
        this.canMute = canMute;
        this.isMuted = isMuted;
        this.canDial = canDial;
        this.number = number;
        this.imageData = userImageData;
        this.selectedParticipant = selectedParticipant;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParticipantItem)) {
            return false;
        }
        ParticipantItem participantItem = (ParticipantItem) obj;
        // Booleans and the id use ==, and the other fields use Intrinsics.areEqual, which treats
        // two nulls as equal.
        return this.id == participantItem.id && this.isMe == participantItem.isMe && Intrinsics.areEqual(this.title, participantItem.title) && Intrinsics.areEqual(this.subTitle, participantItem.subTitle) && this.canDelete == participantItem.canDelete && this.canJoin == participantItem.canJoin && this.isJoined == participantItem.isJoined && this.canDrop == participantItem.canDrop && this.canMute == participantItem.canMute && this.isMuted == participantItem.isMuted && this.canDial == participantItem.canDial && Intrinsics.areEqual(this.number, participantItem.number) && Intrinsics.areEqual(this.imageData, participantItem.imageData) && Intrinsics.areEqual(this.selectedParticipant, participantItem.selectedParticipant);
    }

    public final int hashCode() {
        // Read innermost first: id times 31, then isMe, title, subTitle, the seven flags from
        // canDelete to canDial, and finally number. Each helper call is handed 31 and the next
        // field.
        int combined = ConferenceHashing.combineHashString(ValueUtils.combineHashBool(ValueUtils.combineHashBool(ValueUtils.combineHashBool(ValueUtils.combineHashBool(ValueUtils.combineHashBool(ValueUtils.combineHashBool(ValueUtils.combineHashBool(ConferenceHashing.combineHashString(ConferenceHashing.combineHashString(ValueUtils.combineHashBool(Integer.hashCode(this.id) * 31, 31, this.isMe), 31, this.title), 31, this.subTitle), 31, this.canDelete), 31, this.canJoin), 31, this.isJoined), 31, this.canDrop), 31, this.canMute), 31, this.isMuted), 31, this.canDial), 31, this.number);
        // A null imageData adds 0, which matches equals treating two nulls as equal.
        int hashCode = ((this.imageData == null ? 0 : this.imageData.hashCode()) + combined) * 31;
        // selectedParticipant is the last step and, like imageData, adds 0 when null.
        SelectedParticipant selectedParticipant2 = this.selectedParticipant;
        return hashCode + (selectedParticipant2 == null ? 0 : selectedParticipant2.hashCode());
    }

    public final String toString() {
        return "ParticipantItem(id=" + this.id + ", isMe=" + this.isMe + ", title=" + this.title + ", subTitle=" + this.subTitle + ", canDelete=" + this.canDelete + ", canJoin=" + this.canJoin + ", isJoined=" + this.isJoined + ", canDrop=" + this.canDrop + ", canMute=" + this.canMute + ", isMuted=" + this.isMuted + ", canDial=" + this.canDial + ", number=" + this.number + ", imageData=" + this.imageData + ", selectedParticipant=" + this.selectedParticipant + ")";
    }
}
