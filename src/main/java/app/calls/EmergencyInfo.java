/*
 * Value type pairing an emergency number with an optional country code, with equality, hashing and
 * text output all built from both fields.
 */
package app.calls;

import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

public final class EmergencyInfo {

    public final String number;
    public final String countryCode;

    /**
     * The number is null-checked at construction; countryCode may be null, and a null code equals
     * only another null code.
     */
    public EmergencyInfo(String number, String countryCode) {
        Intrinsics.checkNotNullParameter(number, "number");
        this.number = number;
        this.countryCode = countryCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmergencyInfo)) {
            return false;
        }
        EmergencyInfo emergencyInfo = (EmergencyInfo) obj;
        // Numbers are compared first, and a mismatch returns false without looking at the country
        // codes.
        if (!Intrinsics.areEqual(this.number, emergencyInfo.number)) {
            return false;
        }
        return Intrinsics.areEqual(this.countryCode, emergencyInfo.countryCode);
    }

    /**
     * Uses countryCode.hashCode() (0 when null) + 31 * number.hashCode(), built from the same two fields that
     * equals compares.
     */
    @Override
    public final int hashCode() {
        return (this.countryCode == null ? 0 : this.countryCode.hashCode()) + (this.number.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return StringUtils.finishBuilder(new StringBuilder("EmergencyInfo(number=").append(this.number).append(", countryCode="), this.countryCode, ")");
    }
}
