/*
 * Immutable value holding a contact's name, initials, number and picture URL, all non-null.
 * Equality compares all four strings, and the hash draws on the same four fields.
 */
package speeddial;

import app.text.StringUtils;
import app.util.ConferenceHashing;
import kotlin.jvm.internal.Intrinsics;

public final class SpeedDialEntry {
    public final String initials;
    public final String name;
    public final String number;
    public final String pictureUrl;

    public SpeedDialEntry(String name, String initials, String number, String pictureUrl) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(initials, "initials");
        Intrinsics.checkNotNullParameter(number, "number");
        Intrinsics.checkNotNullParameter(pictureUrl, "pictureUrl");
        this.name = name;
        this.initials = initials;
        this.number = number;
        this.pictureUrl = pictureUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpeedDialEntry)) {
            return false;
        }
        SpeedDialEntry speedDialEntry = (SpeedDialEntry) obj;
        if (!Intrinsics.areEqual(this.name, speedDialEntry.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.initials, speedDialEntry.initials)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.number, speedDialEntry.number)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pictureUrl, speedDialEntry.pictureUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from `name.hashCode()*31`, folds in `initials` and then `number` through
        // two `ConferenceHashing.combine` calls with 31, and adds `pictureUrl`'s hash last. Equal
        // entries therefore hash equally.
        return this.pictureUrl.hashCode() + ConferenceHashing.combine(ConferenceHashing.combine(this.name.hashCode() * 31, 31, this.initials), 31, this.number);
    }

    @Override
    public final String toString() {
        // Produces text of the form `SpeedDialEntry(name=..., initials=..., number=...,
        // pictureUrl=...)`. The URL and the closing parenthesis are handed to `appendLast`.
        return StringUtils.appendLast(new StringBuilder("SpeedDialEntry(name=").append(this.name).append(", initials=").append(this.initials)
                .append(", number=").append(this.number).append(", pictureUrl="), this.pictureUrl, ")");
    }
}
