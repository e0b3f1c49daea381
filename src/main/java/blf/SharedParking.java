/*
 * Immutable BLF key for a shared parking number with a display name. equals and hashCode cover
 * both fields.
 */
package blf;

import helpers.StringUtils;

import kotlin.jvm.internal.Intrinsics;

public final class SharedParking implements Blf {
    public final String name;
    public final String number;

    public SharedParking(String number, String name) {
        // Neither argument is checked for null. equals copes with nulls through areEqual, but
        // hashCode would throw.
        this.number = number;
        this.name = name;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SharedParking(number=");
        sb.append(this.number);
        sb.append(", name=");
        String str = this.name;
        return StringUtils.appendAndClose(sb, str, ")");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SharedParking)) {
            return false;
        }
        SharedParking sharedParking = (SharedParking) obj;
        return Intrinsics.areEqual(this.number, sharedParking.number) && Intrinsics.areEqual(this.name, sharedParking.name);
    }

    public int hashCode() {
        return (this.number.hashCode() * 31) + this.name.hashCode();
    }
}
