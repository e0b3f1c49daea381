/*
 * Time-picker selection that writes its hour and minute into a caller's Calendar and touches no
 * date fields, so it combines with a PickerDate in either order.
 */
package app.common;

import java.util.Calendar;

import app.core2.ValueUtils;

import kotlin.jvm.internal.Intrinsics;

public final class PickerTime implements DateSelectListener {
    public final int hourOfDay;
    public final int minute;

    public PickerTime(int i, int i2) {
        this.hourOfDay = i;
        this.minute = i2;
    }

    @Override
    public final void onDateSelected(Calendar calendar) {
        Intrinsics.checkNotNullParameter(calendar, "calendar");
        // Fields 11 and 12 are HOUR_OF_DAY and MINUTE; seconds and milliseconds keep whatever the
        // calendar held.
        calendar.set(11, this.hourOfDay);
        calendar.set(12, this.minute);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PickerTime(");
        sb.append(this.hourOfDay);
        sb.append(":");
        return ValueUtils.appendIntAndString(sb, this.minute, ")");
    }
}
