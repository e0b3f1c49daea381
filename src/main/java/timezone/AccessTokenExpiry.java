package timezone;

import java.time.Duration;
import java.time.Instant;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

/** A point in time (kotlinx-datetime's Instant): when an access token expires, when a call began. */
public final class AccessTokenExpiry implements Comparable<AccessTokenExpiry> {
    public final Instant instant;

    public AccessTokenExpiry(Instant instant) {
        this.instant = instant;
    }

    /** The time from other to this, as a kotlin.time.Duration (its raw value). */
    public final long minus(AccessTokenExpiry other) {
        Duration between = Duration.between(other.instant, instant);
        long seconds = between.getSeconds();
        // Within about a century the difference is kept to the nanosecond, as Kotlin does.
        if (Math.abs(seconds) < 4_000_000_000L) {
            return DurationKt.toDuration(seconds * 1_000_000_000L + between.getNano(), DurationUnit.NANOSECONDS);
        }
        return DurationKt.toDuration(seconds, DurationUnit.SECONDS);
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
