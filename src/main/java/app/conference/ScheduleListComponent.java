package app.conference;

/** The fragment component's injector interface for ScheduleListFragment; no members. */
public interface ScheduleListComponent {
}
