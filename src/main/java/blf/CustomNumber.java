/*
 * Immutable BLF key for a user-defined number with a display name and initials. equals and
 * hashCode both cover all three fields.
 */
package blf;

import helpers.StringUtils;

import kotlin.jvm.internal.Intrinsics;

import app.util.ConferenceHashing;

public final class CustomNumber implements Blf {
    public final String number;
    public final String name;
    public final String initials;

    public CustomNumber(String number, String name, String initials) {
        // The Kotlin checks throw NullPointerException naming the argument, so none of the fields
        // can be null. hashCode relies on this when it dereferences number and initials.
        Intrinsics.checkNotNullParameter(number, "number");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(initials, "initials");

        this.number = number;
        this.name = name;
        this.initials = initials;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CustomNumber(number=");
        sb.append(this.number);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", initials=");
        String str = initials;
        return StringUtils.appendAndClose(sb, str, ")");
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CustomNumber)) return false;
        CustomNumber that = (CustomNumber) obj;

        if (!Intrinsics.areEqual(this.number, that.number)) return false;
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        if (!Intrinsics.areEqual(this.initials, that.initials)) return false;

        return true;
    }

    public int hashCode() {
        // The hash is number's hash times 31, combined with name by the helper, and then initials'
        // hash is added.
        int result = ConferenceHashing.combine(this.number.hashCode() * 31, 31, this.name);

        return this.initials.hashCode() + result;
    }
}
