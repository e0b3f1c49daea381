/*
 * Immutable list row for a message recipient, typed CallQuery.Recipient. Its list id is derived
 * from virtualId and ID_OFFSET rather than passed in. equals and hashCode cover virtualId, name,
 * extension, party and imageData. id and type are left out because id follows from virtualId and
 * type is fixed.
 */
package app.chatlist;

import com.telvafen.widget.UserImageData;
import le.Intrinsics;
import app.util.ConferenceHashing;

public final class RecipientItem implements ListItem {

    public static final int ID_OFFSET = IdRanges.RECIPIENT.offset();

    public final int virtualId;

    public final String name;

    public final String extension;

    public final String party;

    public final UserImageData imageData;

    public final CallQuery type;

    public final int id;

    public RecipientItem(int virtualId, String name, String extension, String party, UserImageData imageData) {
        // name, extension and party must be non-null; imageData is not checked here.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(extension, "extension");
        Intrinsics.checkNotNullParameter(party, "party");
        this.virtualId = virtualId;
        this.name = name;
        this.extension = extension;
        this.party = party;
        this.imageData = imageData;
        this.type = CallQuery.Recipient;
        // negative ids keep recipients apart from chat ids
        this.id = (-virtualId) - ID_OFFSET - 1;
    }

    @Override
    public final CallQuery getType() {
        return this.type;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecipientItem)) {
            return false;
        }
        RecipientItem that = (RecipientItem) other;
        if (this.virtualId != that.virtualId) {
            return false;
        } else if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        } else if (!Intrinsics.areEqual(this.extension, that.extension)) {
            return false;
        } else if (!Intrinsics.areEqual(this.party, that.party)) {
            return false;
        } else {
            // imageData is compared last, after the cheaper int and string checks.
            return Intrinsics.areEqual(this.imageData, that.imageData);
        }
    }

    @Override
    public final Comparable getId() {
        return this.id;
    }

    @Override
    public final int hashCode() {
        String str = this.name;
        String str2 = this.extension;
        // imageData.hashCode() is called without a null check, so hashing needs a non-null
        // imageData.
        return ConferenceHashing.combineHashString(ConferenceHashing.combineHashString(ConferenceHashing.combineHashString(this.virtualId * 31, 31, str), 31, str2), 31, this.party) + this.imageData.hashCode();
    }

    @Override
    public final String toString() {
        return "Recipient(virtualId=" + this.virtualId + ", name=" + this.name + ", extension=" + this.extension + ", party=" + this.party + ", imageData=" + this.imageData + ")";
    }
}
