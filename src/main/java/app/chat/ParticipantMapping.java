package app.chat;

/** The participant mappings of the add-participants screen: mapper, a selected participant's contact. */
public final class ParticipantMapping {
    public static final MappingFunction mapper = MappingFunction.PARTICIPANT_CONTACT;

    private ParticipantMapping() {
    }
}
