package styles;

import com.telvafen.sipphone.hms.R;

// The material MaterialCalendar styleable in the attribute order the calendar style reads by index
// (4 day, 2 invalid day, 3 selected day, 5 today, 7 range fill, 9 year, 8 selected year, 10 today's
// year).
public final class StyleableArrays {
    public static final int[] calendarAttrs = {
        android.R.attr.windowFullscreen, R.attr.backgroundTint, R.attr.dayInvalidStyle, R.attr.daySelectedStyle,
        R.attr.dayStyle, R.attr.dayTodayStyle, R.attr.nestedScrollable, R.attr.rangeFillColor,
        R.attr.yearSelectedStyle, R.attr.yearStyle, R.attr.yearTodayStyle
    };
}
