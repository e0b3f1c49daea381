package form;

import app.conference.ScheduleTime;
import app.util.CommonUtils;

import id.DeferredObservable;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.text.DateFormat;
import java.util.Calendar;

/**
 * One date-time of the schedule form (its start or its end): the mode-10 calendar holder of
 * app.dispatch4.MultiModeHolder, in Java and under the names the schedule code reads.
 * secondary is the current calendar (a private copy), selector emits it on each change, and
 * observable (with data, getValue, getDateTime and calendarTime) gives it as a ScheduleTime.
 * Code that changes secondary in place must push it to selector afterwards, as the pickers do.
 */
public final class ModeHolder {
    public Calendar secondary;
    public final BehaviorSubject selector;
    // The selected time as ScheduleTime values, one per selector emission.
    public final DeferredObservable observable;
    // The last emitted time; kept up to date from selector.
    public ScheduleTime data;

    public ModeHolder() {
        Calendar now = CommonUtils.copyCalendar(Calendar.getInstance());
        this.secondary = now;
        this.selector = BehaviorSubject.createDefault(now);
        this.observable = new DeferredObservable(this.selector, value -> new ScheduleTime((Calendar) value), 3);
        this.data = new ScheduleTime(now);
        this.selector.subscribe(value -> this.data = new ScheduleTime((Calendar) value));
    }

    /** Holds a copy of calendar, so later changes to the caller's calendar do not alter it. */
    public final void setCalendar(Calendar calendar) {
        this.secondary = CommonUtils.copyCalendar(calendar);
        this.selector.onNext(this.secondary);
    }

    /** Sets this time to start plus minutes, e.g. the end 30 minutes after the start. */
    public final void setAfter(ModeHolder start, int minutes) {
        Calendar calendar = CommonUtils.copyCalendar(start.secondary);
        calendar.add(Calendar.MINUTE, minutes);
        setCalendar(calendar);
    }

    /** setAfter under the name the schedule presenter uses. */
    public final void shiftStartDate(ModeHolder start, int minutes) {
        setAfter(start, minutes);
    }

    public final ScheduleTime getValue() {
        return new ScheduleTime(this.secondary);
    }

    public final ScheduleTime current() {
        return getValue();
    }

    public final ScheduleTime getDateTime() {
        return getValue();
    }

    public final ScheduleTime calendarTime() {
        return getValue();
    }

    /** A MEDIUM date with a SHORT time in the default locale, as the schedule log lines show it. */
    @Override
    public String toString() {
        return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(this.secondary.getTime());
    }
}
