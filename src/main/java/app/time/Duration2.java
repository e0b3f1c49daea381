package app.time;

import java.lang.invoke.MethodHandle;

import kotlin.time.DurationUnit;

import ve.a_2;

/** kotlin.time.Duration's functions on raw values under other names: see ve.a_2. */
public final class Duration2 extends a_2 {
    /** Read by callers only to initialise the class. */
    public static final int ZERO = 0;

    private static final MethodHandle TIMES = impl("times-UwyO8pc", long.class, long.class, int.class);

    public final long rawValue;

    private Duration2() {
        this(0L);
    }

    /** A boxed duration (raw value), as FcmTokenUpdater compares them. */
    public Duration2(long rawValue) {
        super(rawValue);
        this.rawValue = rawValue;
    }

    public static String toString(long raw) {
        return l(raw);
    }

    public static String format(long raw) {
        return l(raw);
    }

    public static long toLong(long raw, DurationUnit unit) {
        return k(raw, unit);
    }

    public static int getNanosecondsComponent(long raw) {
        return f(raw);
    }

    public static boolean equalsDuration(long first, long second) {
        return d(first, second);
    }

    public static int compare(long first, long second) {
        return c(first, second);
    }

    public static boolean isInfinite(long raw) {
        return h(raw);
    }

    public static long times(int scale, long raw) {
        return (Long) call(TIMES, raw, scale);
    }
}
