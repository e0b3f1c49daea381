/*
 * Immutable badge content made of an int icon, a title and an optional status, with equality,
 * hashing and text form over all three fields.
 */
package app.core2;

import app.util.ConferenceHashing;

public final class CallBadgeData {
    public final int icon;
    public final String status;
    public final String title;

    public CallBadgeData(final int icon, final String title, final String status) {
        le.h_2.e(title, "title");
        this.icon = icon;
        this.title = title;
        // status may be null; hashCode counts a null status as 0.
        this.status = status;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof CallBadgeData) {
                final CallBadgeData callBadgeData = (CallBadgeData) o;
                if (icon != callBadgeData.icon) {
                    return false;
                }
                if (!le.h_2.a(title, callBadgeData.title)) {
                    return false;
                }
                if (!le.h_2.a(status, callBadgeData.status)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The icon hash times 31 and the title go through ConferenceHashing.combine, then the
        // status hash is added.
        final int titleHash = ConferenceHashing.combine(Integer.hashCode(icon) * 31, 31, title);
        return (status == null ? 0 : status.hashCode()) + titleHash;
    }

    @Override
    public final String toString() {
        return a2.e_2.k(new StringBuilder("CallBadgeData(icon=").append(icon).append(", title=").append(title).append(", status="), status, ")");
    }
}
