package app.format;

import app.push.DateTimeUtils;

/** A kotlin.time.Duration (raw value) as a call timer: MM:SS, or HH:MM:SS from one hour on. */
public final class DurationFormatter {
    private DurationFormatter() {
    }

    public static String format(long duration) {
        return DateTimeUtils.formatDuration(duration);
    }
}
