/*
 * Holds a Calendar taken from ServiceLocator.copy of the given one and exposes its instant as a
 * Date through Calendar.getTime.
 */
package app.conference;

import time.ServiceLocator;

import java.util.Calendar;
import java.util.Date;

public final class ScheduleTime {
    public final Calendar calendar;

    public ScheduleTime(Calendar c) {
        this.calendar = ServiceLocator.copy(c);
    }

    public final Date getDate() {
        Date time = this.calendar.getTime();
        return time;
    }
}
