package durations;

import kotlin.time.DurationUnit;

import ve.a_2;

/** kotlin.time.Duration's functions on raw values under other names: see ve.a_2. */
public final class Duration2 {
    /** Read by callers only to initialise the class. */
    public static final int STATIC_INIT = 0;

    private Duration2() {
    }

    public static long toLong(long raw, DurationUnit unit) {
        return a_2.k(raw, unit);
    }
}
