package app.conference;

/** Scheduled conferences (SchedulePresenter). */
public interface ScheduleRepository {
}
