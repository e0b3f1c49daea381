package duration;

import ve.a_2;

/** kotlin.time.Duration's functions on raw values under other names: see ve.a_2. */
public final class Duration2 {
    private Duration2() {
    }

    public static boolean isEqual(long first, long second) {
        return a_2.d(first, second);
    }

    public static String format(long raw) {
        return a_2.l(raw);
    }

    public static int compare(long first, long second) {
        return a_2.c(first, second);
    }
}
