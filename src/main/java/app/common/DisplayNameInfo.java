/*
 * Immutable value holding a person's first name, last name, initials and display name, with
 * equality, hash and text form built from all four.
 */
package app.common;

import app.text.StringUtils;
import app.util.ConferenceHashing;

import kotlin.jvm.internal.Intrinsics;

public final class DisplayNameInfo {
    public final String displayName;
    public final String firstName;
    public final String initials;
    public final String lastName;

    public DisplayNameInfo(String str, String str2, String str3, String str4) {
        // Each part must be non-null; a null throws before any field is set.
        Intrinsics.checkNotNullParameter(str, "firstName");
        Intrinsics.checkNotNullParameter(str2, "lastName");
        Intrinsics.checkNotNullParameter(str3, "initials");
        Intrinsics.checkNotNullParameter(str4, "displayName");
        this.firstName = str;
        this.lastName = str2;
        this.initials = str3;
        this.displayName = str4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisplayNameInfo)) {
            return false;
        }
        DisplayNameInfo displayNameInfo = (DisplayNameInfo) obj;
        return Intrinsics.areEqual(this.firstName, displayNameInfo.firstName) && Intrinsics.areEqual(this.lastName, displayNameInfo.lastName) && Intrinsics.areEqual(this.initials, displayNameInfo.initials) && Intrinsics.areEqual(this.displayName, displayNameInfo.displayName);
    }

    @Override
    public final int hashCode() {
        // Starts from firstName's hash times 31, folds in lastName and then initials via
        // ConferenceHashing.combine with multiplier 31, then adds displayName's hash; equals
        // compares the same four fields, so equal instances hash alike.
        return this.displayName.hashCode() + ConferenceHashing.combine(ConferenceHashing.combine(this.firstName.hashCode() * 31, 31, this.lastName), 31, this.initials);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DisplayNameInfo(firstName=");
        sb.append(this.firstName);
        sb.append(", lastName=");
        sb.append(this.lastName);
        sb.append(", initials=");
        sb.append(this.initials);
        sb.append(", displayName=");
        // The display name and the closing parenthesis come last, giving
        // DisplayNameInfo(firstName=..., lastName=..., initials=..., displayName=...).
        return StringUtils.appendClosing(sb, this.displayName, ")");
    }
}
