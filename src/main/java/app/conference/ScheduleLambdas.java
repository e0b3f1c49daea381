/*
 * Holds constants only. Each field points at an existing ScheduleParticipantMapper constant, so
 * either name yields the same instance and nothing new is built.
 */
package app.conference;

/**
 * The sequence lambdas of the schedule form and presenter, under the names those read them; each is
 * the ScheduleParticipantMapper kind that does the work.
 */
public final class ScheduleLambdas {
    /**
     * Each alias is bound independently: pointing one FILTER_ or MAP_ field at another mapper
     * changes only the callers that read that field, not the mapper constant itself.
     */
    public static final ScheduleParticipantMapper FILTER_PARTICIPANT = ScheduleParticipantMapper.hasEmailAddress;
    public static final ScheduleParticipantMapper MAP_PARTICIPANT = ScheduleParticipantMapper.emailOnlyParticipant;
    public static final ScheduleParticipantMapper MAP_NUMBER_PART = ScheduleParticipantMapper.trimmedString;
    public static final ScheduleParticipantMapper MAP_INTERNAL_PARTICIPANT = ScheduleParticipantMapper.trimmedValue;
    public static final ScheduleParticipantMapper FILTER_INTERNAL_PARTICIPANT = ScheduleParticipantMapper.hasValidAddress;
    public static final ScheduleParticipantMapper MAP_EXTERNAL_NUMBER = ScheduleParticipantMapper.trimmedInput;
    public static final ScheduleParticipantMapper FILTER_EXTERNAL_NUMBER = ScheduleParticipantMapper.hasValidPhone;
    public static final ScheduleParticipantMapper MAP_ATTENDEE_ITEM = ScheduleParticipantMapper.webMeetingId;
    public static final ScheduleParticipantMapper MAP_EMAIL = ScheduleParticipantMapper.trimmedText;
    public static final ScheduleParticipantMapper FILTER_EMAIL = ScheduleParticipantMapper.normalizedText;

    /**
     * The private constructor keeps the class a holder of static aliases that is never
     * instantiated.
     */
    private ScheduleLambdas() {
    }
}
