package app.conference;

import kotlin.jvm.functions.Function1;

/** The steps of the schedule list: START orders the conferences by their start, ORDER turns each into its list row. */
public final class ScheduleSorting {
    public static final ScheduleParticipantMapper ORDER = ScheduleParticipantMapper.toScheduleItem;
    public static final Function1 START = conference -> ((ScheduledConference) conference).startDate;

    private ScheduleSorting() {
    }
}
