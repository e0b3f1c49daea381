package app.conference;

/** The fixed states of the schedule list loader: EMPTY while there is no server connection (progress), UNKNOWN without a profile. */
public final class DurationFormatter {
    public static final ScheduleListResult EMPTY = ScheduleListResult.progressState;
    public static final ScheduleListResult UNKNOWN = ScheduleListResult.noProfileState;

    private DurationFormatter() {
    }
}
