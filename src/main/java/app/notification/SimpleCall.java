/*
 * Holds one call entry with a display name, picture and time, all mutable except id, and gives it
 * value semantics. equals compares id, name, pictureId, picture and timestamp. unreadCount is left
 * out of equals, hashCode and toString, so entries differing only in it count as equal.
 */
package app.notification;

import android.graphics.Bitmap;

import app.util.ConferenceHashing;

import java.time.ZonedDateTime;

import le.Intrinsics;

public final class SimpleCall {
    public final String id;
    public String name;
    public String pictureId;
    public Bitmap picture;

    public ZonedDateTime timestamp;
    /**
     * The constructor does not set it, so it starts at 0.
     */
    public int unreadCount;


    public SimpleCall(
            final String id,
            final String name,
            final String pictureId,
            final Bitmap picture,
            final ZonedDateTime timestamp
    ) {
        // Only name is checked for null; id, pictureId, picture and timestamp are stored as given.
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.pictureId = pictureId;
        this.picture = picture;
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof SimpleCall)) return false;
        SimpleCall otherCall = (SimpleCall) other;
        if (!Intrinsics.areEqual(this.id, otherCall.id)) return false;
        if (!Intrinsics.areEqual(this.name, otherCall.name)) return false;
        if (!Intrinsics.areEqual(this.pictureId, otherCall.pictureId)) return false;
        if (!Intrinsics.areEqual(this.picture, otherCall.picture)) return false;
        if (!Intrinsics.areEqual(this.timestamp, otherCall.timestamp)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals with multiplier 31; a missing picture
        // contributes 0.
        int result = this.id.hashCode() * 31;
        result = ConferenceHashing.combine(result, 31, this.name);
        result = ConferenceHashing.combine(result, 31, this.pictureId);
        return (result + (this.picture == null ? 0 : this.picture.hashCode())) * 31 +
                this.timestamp.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder result = new StringBuilder();
        result.append("SimpleCall(id=")
                .append(this.id)
                .append(", name=")
                .append(this.name)
                .append(", pictureId=")
                .append(this.pictureId)
                .append(", picture=")
                .append(this.picture)
                .append(", timestamp=")
                .append(this.timestamp)
                .append(")");
        return result.toString();
    }

}
