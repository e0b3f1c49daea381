package app.push;

/** The steps of a schedule lookup: the reply's schedule as an Optional, and a PIN/id mismatch read as no schedule. */
public final class ScheduleMappers {
    public static final ConferenceMapper TO_SCHEDULE = ConferenceMapper.MESSAGE_TO_OPTIONAL;
    public static final ConferenceMapper TO_OPTIONAL = ConferenceMapper.ERROR_TO_RESULT;

    private ScheduleMappers() {
    }
}
