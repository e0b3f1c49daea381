/*
 * Date-picker selection stored as UTC epoch milliseconds; it copies year, month and day into a
 * caller's Calendar and leaves the time-of-day fields alone, so a PickerTime can fill those
 * separately.
 */
package app.common;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

public final class PickerDate implements DateSelectListener {
    public final long timeInMillisUtc;

    public PickerDate(long j) {
        this.timeInMillisUtc = j;
    }

    @Override
    public final void onDateSelected(Calendar calendar) {
        Intrinsics.checkNotNullParameter(calendar, "calendar");
        // The instant is read in UTC, matching how it is stored; reading it in a zone west of UTC
        // would turn a UTC midnight into the previous day.
        ZonedDateTime ofInstant = ZonedDateTime.ofInstant(Instant.ofEpochMilli(this.timeInMillisUtc), ZoneId.of("UTC"));
        calendar.set(1, ofInstant.getYear());
        // Calendar months start at 0: for example, 0 ms is 1970-01-01 in UTC and sets YEAR 1970,
        // MONTH 0 and DAY_OF_MONTH 1.
        calendar.set(2, ofInstant.getMonthValue() - 1);
        calendar.set(5, ofInstant.getDayOfMonth());
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof PickerDate)) {
            return false;
        }
        return this.timeInMillisUtc == ((PickerDate) obj).timeInMillisUtc;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.timeInMillisUtc);
    }

    @Override
    public final String toString() {
        return "PickerDate(timeInMillisUtc=" + this.timeInMillisUtc + ")";
    }
}
