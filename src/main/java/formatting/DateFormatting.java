package formatting;

import app.push.DateTimeUtils;

import java.time.ZonedDateTime;

/** DateTimeUtils' date-and-time label under the name the recordings code uses. */
public final class DateFormatting {
    private DateFormatting() {
    }

    public static String format(ZonedDateTime time) {
        return DateTimeUtils.formatDateTime(time);
    }
}
