package timezone;

import java.time.Instant;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

import ve.a_2;

/** A point in time (kotlinx-datetime's Instant): when an access token expires, when a call began. */
public final class AccessTokenExpiry implements Comparable<AccessTokenExpiry> {
    public final Instant instant;

    public AccessTokenExpiry(Instant instant) {
        this.instant = instant;
    }

    /** The time from other to this, as a kotlin.time.Duration (its raw value). */
    public final long minus(AccessTokenExpiry other) {
        long seconds = instant.getEpochSecond() - other.instant.getEpochSecond();
        long nanos = instant.getNano() - other.instant.getNano();
        return a_2.i(DurationKt.toDuration(seconds, DurationUnit.SECONDS), DurationKt.toDuration(nanos, DurationUnit.NANOSECONDS));
    }

    @Override
    public int compareTo(AccessTokenExpiry other) {
        return instant.compareTo(other.instant);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof AccessTokenExpiry && instant.equals(((AccessTokenExpiry) other).instant);
    }

    @Override
    public int hashCode() {
        return instant.hashCode();
    }

    @Override
    public String toString() {
        return instant.toString();
    }
}
