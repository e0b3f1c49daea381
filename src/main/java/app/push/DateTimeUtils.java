/*
 * Converts protocol date-times and timestamps to UTC ZonedDateTime values, falling back to the
 * Unix epoch when conversion fails. It also formats date-times, durations and relative ages for
 * display using the device's default zone and locale. compare relies on toZonedDateTime, so two
 * invalid values both become the epoch and compare equal. The formatters are shared constants;
 * java.time formatters are immutable, so one instance can serve every call.
 */
package app.push;

import android.content.Context;

import com.telvafen.myphone.proto.DateTime;
import com.telvafen.myphone.proto.Timestamp;
import com.telvafen.sipphone.hms.R;

import le.Intrinsics;
import kotlin.time.DurationUnit;

import java.time.Duration;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.Locale;

public abstract class DateTimeUtils {

    /**
     * The Unix epoch in UTC, the fallback that both conversions return on bad input.
     */
    public static final ZonedDateTime EPOCH;

    /**
     * Shifts the instant into the device's current zone before formatting, so the same value
     * prints differently on devices in other zones or locales.
     */
    public static final String formatDateTime(ZonedDateTime localDateTime) {
        Intrinsics.checkNotNullParameter(localDateTime, "<this>");
        String format = localDateTime
                .withZoneSameInstant(ZoneId.systemDefault())
                .format(
                        DateTimeFormatter.ofLocalizedDateTime(
                                FormatStyle.MEDIUM, FormatStyle.SHORT));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    public static final String formatDuration(long totalSeconds) {
        int unit = ve.a_2.d;
        long l = totalSeconds;
        DurationUnit unit2 = DurationUnit.SECONDS;

        // Under one hour the duration is shown as MM:SS
        long k = ve.a_2.k(l, unit2);
        // Example: k = 125 gives "02:05", and k = 3725 gives hours 1, minutes (3725 - 3600) / 60 =
        // 2 and seconds 5, so "01:02:05". The %02d padding is a minimum width, so 100 or more
        // hours print in full, e.g. "100:00:00".
        return k < 3600
                ? String.format(
                        Locale.getDefault(),
                        "%02d:%02d",
                        k / 60,
                        k % 60)
                : String.format(
                        Locale.getDefault(),
                        "%02d:%02d:%02d",
                        k / 3600,
                        (k - (k / 3600 * 3600)) / 60,
                        k % 60);
    }

    static {
        ZonedDateTime epoch = ZonedDateTime.ofInstant(Instant.EPOCH, ZoneOffset.UTC);
        Intrinsics.checkNotNullExpressionValue(epoch, "ofInstant(...)");
        EPOCH = epoch;
        "3CXPhone.".concat("TimeUtils");
    }

    /**
     * 24-hour time, used for entries from the current day.
     */
    public static final DateTimeFormatter timeFormatter =
            DateTimeFormatter.ofPattern("HH:mm");
    // The medium date and short time that formatDateTime writes, as one formatter.
    public static final DateTimeFormatter formatter =
            DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.SHORT);
    /**
     * Short day name in the default locale captured when the class loads, e.g. "Mon".
     */
    public static final DateTimeFormatter dayOfWeekFormatter =
            DateTimeFormatter.ofPattern("E");
    /**
     * Day without padding and abbreviated month, e.g. "5 Mar".
     */
    public static final DateTimeFormatter dayMonthFormatter =
            DateTimeFormatter.ofPattern("d MMM");

    /** Orders two protocol date-times by the instant they stand for. */
    public static final int compare(DateTime first, DateTime second) {
        return toZonedDateTime(first).compareTo(toZonedDateTime(second));
    }

    /**
     * The fields are read as a UTC wall-clock time, with nanoseconds always 0. ZonedDateTime.of
     * throws DateTimeException on out-of-range fields, e.g. month 0 or day 31 in April, and that
     * case returns EPOCH.
     */
    public static final ZonedDateTime toZonedDateTime(DateTime dateTime) {
        try {
            ZonedDateTime result =
                    ZonedDateTime.of(
                            dateTime.getYear(),
                            dateTime.getMonth(),
                            dateTime.getDay(),
                            dateTime.getHour(),
                            dateTime.getMinute(),
                            dateTime.getSecond(),
                            0,
                            ZoneOffset.UTC);
            return result == null ? EPOCH : result;
        } catch (Exception _ignored) {
            return EPOCH;
        }
    }

    /**
     * An Instant outside java.time's supported range throws, and that case returns EPOCH instead
     * of failing the caller.
     */
    public static final ZonedDateTime timestampToZonedDateTime(Timestamp timestamp) {
        try {
            ZonedDateTime result =
                    ZonedDateTime.ofInstant(
                            Instant.ofEpochSecond(timestamp.getSeconds(), timestamp.getNanos()), ZoneOffset.UTC);
            return result == null ? EPOCH : result;
        } catch (Exception _ignored) {
            return EPOCH;
        }
    }

    /**
     * daysAgo counts whole 24-hour periods, not calendar days. An entry from 23:00 yesterday seen
     * at 08:00 today is 9 hours old, so it counts as 0 days. Future times give 0 within a day and
     * negative counts beyond that.
     */
    public static final String formatRelativeTime(
            ZonedDateTime localDateTime, Context context, boolean timeEnabled) {
        Intrinsics.checkNotNullParameter(localDateTime, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        ZonedDateTime localDt =
                localDateTime.withZoneSameInstant(ZoneId.systemDefault());
        long daysAgo =
                Duration.between(localDt, ZonedDateTime.now())
                        .toDays();

        // Tiers: 0 days shows HH:mm when timeEnabled and the "today" string otherwise, 1 to 6 days
        // shows the weekday, 7 to 364 shows day and month, and anything older shows the short
        // localized date. Negative counts land in the weekday tier.
        return timeEnabled && daysAgo == 0L
                ? localDt.format(timeFormatter)
                : (daysAgo == 0L
                        ? context.getString(R.string.today)
                        : (daysAgo < 7L
                                ? localDt.format(dayOfWeekFormatter)
                                : (daysAgo < 365L
                                        ? localDt.format(dayMonthFormatter)
                                        : localDt.format(
                                                DateTimeFormatter.ofLocalizedDate(
                                                        FormatStyle.SHORT)))));
    }
}
