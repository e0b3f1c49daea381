/*
 * Immutable row model for the BLF list, with value equality over all five fields: two items built
 * from equal data compare equal and hash alike. title, details and blf must be non-null, while
 * imageData and status may be null.
 */
package blf2;

import app.util.ConferenceHashing;

import blf.Blf;

import com.telvafen.sipphone.presence.Status;
import com.telvafen.widget.UserImageData;

import kotlin.jvm.internal.Intrinsics;

public final class BlfItem {
    public final String title;
    public final String details;
    public final UserImageData imageData;
    public final Blf blf;
    public final Status status;

    /**
     * Only title, details and blf are null-checked; imageData and status may be null.
     */
    public BlfItem(String title, String details, UserImageData imageData, Blf blf, Status status) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(details, "details");
        Intrinsics.checkNotNullParameter(blf, "blf");
        this.title = title;
        this.details = details;
        this.imageData = imageData;
        this.blf = blf;
        this.status = status;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BlfItem)) return false;
        BlfItem o = (BlfItem) other;
        return Intrinsics.areEqual(this.title, o.title) &&
               Intrinsics.areEqual(this.details, o.details) &&
               Intrinsics.areEqual(this.imageData, o.imageData) &&
               Intrinsics.areEqual(this.blf, o.blf) &&
               Intrinsics.areEqual(this.status, o.status);
    }

    @Override
    public int hashCode() {
        // After title and details are combined, each later field is added and the sum is
        // multiplied by 31. A null imageData or status adds 0, which keeps the hash consistent
        // with equals, where two nulls are equal.
        int h = ConferenceHashing.combineHashString(this.title.hashCode() * 31, 31, this.details);
        h = (h + (this.imageData == null ? 0 : this.imageData.hashCode())) * 31;
        h = (h + this.blf.hashCode()) * 31;
        Status status = this.status;
        return h + (status == null ? 0 : status.hashCode());
    }

    @Override
    public String toString() {
        return "BlfItem(title=" + this.title + ", details=" + this.details + ", imageData=" + this.imageData + ", blf=" + this.blf + ", status=" + this.status + ")";
    }
}
