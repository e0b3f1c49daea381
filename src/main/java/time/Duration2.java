package time;

import kotlin.time.DurationUnit;

import ve.a_2;

/** kotlin.time.Duration's functions on raw values under other names: see ve.a_2. */
public final class Duration2 {
    /** Read by callers only to initialise the class. */
    public static final int ZERO = 0;

    private Duration2() {
    }

    /** The raw value in whole units of the given DurationUnit ordinal (R8 passed the enum as its ordinal). */
    public static long of(int unitOrdinal, long raw) {
        return a_2.k(raw, DurationUnit.values()[unitOrdinal]);
    }

    public static long inWholeMilliseconds(long raw) {
        return a_2.e(raw);
    }

    public static boolean areEqual(long first, long second) {
        return a_2.d(first, second);
    }

    public static long convert(long raw, DurationUnit unit) {
        return a_2.k(raw, unit);
    }
}
