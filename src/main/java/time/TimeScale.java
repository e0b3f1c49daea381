package time;

import kotlin.time.DurationUnit;

/** kotlin.time.DurationUnit values as the code names them. */
public final class TimeScale {
    public static final DurationUnit MILLISECONDS = DurationUnit.MILLISECONDS;

    private TimeScale() {
    }
}
