/*
 * A value key for a media period. Two ids are equal when the uid and all three indices match, and
 * hashCode hashes the same four fields, so ids work as map or set keys.
 */
package app.media;

import java.util.Objects;

/** Identifies a media period of a player's timeline: its uid, and for an ad its group and index. */
public final class PeriodId {
    public final Object periodUid;
    public final int adGroupIndex;
    public final int adIndexInAdGroup;
    public final int nextAdGroupIndex;

    public PeriodId(Object periodUid, int adGroupIndex, int adIndexInAdGroup, int nextAdGroupIndex) {
        this.periodUid = periodUid;
        this.adGroupIndex = adGroupIndex;
        this.adIndexInAdGroup = adIndexInAdGroup;
        this.nextAdGroupIndex = nextAdGroupIndex;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PeriodId)) {
            return false;
        }
        PeriodId id = (PeriodId) other;
        // periodUid is dereferenced directly, so a null uid here makes equals throw a
        // NullPointerException.
        return periodUid.equals(id.periodUid) && adGroupIndex == id.adGroupIndex
                && adIndexInAdGroup == id.adIndexInAdGroup && nextAdGroupIndex == id.nextAdGroupIndex;
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the three ints into a new array on each call.
        return Objects.hash(periodUid, adGroupIndex, adIndexInAdGroup, nextAdGroupIndex);
    }
}
