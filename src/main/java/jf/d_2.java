package jf;

import java.time.Instant;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

/** kotlinx-datetime's Instant under its minified name: a point in time over java.time.Instant. */
public final class d_2 implements Comparable<d_2> {
    public static final Companion Companion = new Companion();
    /** The earliest and the latest instant, where a sum that does not fit is clamped. */
    public static final d_2 b = new d_2(Instant.MIN);
    public static final d_2 c = new d_2(Instant.MAX);

    public final Instant a;

    public d_2(Instant value) {
        this.a = value;
    }

    /** This instant minus the other, as a kotlin.time.Duration. */
    public long a(d_2 other) {
        long seconds = DurationKt.toDuration(a.getEpochSecond() - other.a.getEpochSecond(), DurationUnit.SECONDS);
        long nanos = DurationKt.toDuration(a.getNano() - other.a.getNano(), DurationUnit.NANOSECONDS);
        return ve.a_2.i(seconds, nanos);
    }

    @Override
    public int compareTo(d_2 other) {
        return a.compareTo(other.a);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof d_2 && a.equals(((d_2) other).a));
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return a.toString();
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
