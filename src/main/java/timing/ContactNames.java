package timing;

import app.conference.ScheduleFormState;

/**
 * Duration helpers of the schedule form, under the name the schedule date pickers (HoldData) use:
 * the meeting length in whole minutes, and moving the end to a given length after the start.
 */
public final class ContactNames {
    private ContactNames() {
    }

    /** Moves the form's end to minutes after its start, e.g. 30 gives a half-hour meeting. */
    public static void setDuration(ScheduleFormState form, int minutes) {
        form.endAt.setAfter(form.startAt, minutes);
    }

    /**
     * Minutes from the form's start to its end, truncated: 10:00 to 11:30 gives 90, and 89.5
     * minutes give 89.
     */
    public static int durationMinutes(ScheduleFormState form) {
        long millis = form.endAt.secondary.getTimeInMillis() - form.startAt.secondary.getTimeInMillis();
        return (int) (millis / 60000L);
    }
}
