package app.conference;

/** Kind of a scheduled conference, in the order of the protocol's meeting types. */
public enum ConferenceType {
    Audio,
    WebMeeting,
    Mixed;

    public static final StateMapper Companion = StateMapper.negation;
}
