package app.conference;

/** The fragment component's injector interface for ScheduleFragment; no members. */
public interface ScheduleComponent {
}
