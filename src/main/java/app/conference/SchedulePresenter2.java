package app.conference;

/** The scheduled-conferences list presenter (ScheduleListPresenter). */
public interface SchedulePresenter2 {
}
