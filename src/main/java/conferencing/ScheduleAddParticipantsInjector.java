package conferencing;

/** The fragment component's injector interface for ScheduleAddParticipantsFragment. */
public interface ScheduleAddParticipantsInjector {
}
