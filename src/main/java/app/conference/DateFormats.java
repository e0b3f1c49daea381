/*
 * Two shared formatters for "yyyy-MM-dd HH:mm:ss" in US locale, so digits and layout don't follow
 * the device locale; dateFormat uses the default time zone and utcDateFormat uses UTC.
 */
package app.conference;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public abstract class DateFormats {

    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);

    public static final SimpleDateFormat utcDateFormat;

    static {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        utcDateFormat = simpleDateFormat;
    }
}
