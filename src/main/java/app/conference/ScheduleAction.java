package app.conference;

/**
 * What the schedule screen was opened for: CreateSchedule, OpenSchedule or OpenOngoingConference.
 */
public interface ScheduleAction {
}
