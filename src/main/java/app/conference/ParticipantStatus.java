package app.conference;

/**
 * A conference participant's state, in the order of the server's participant status.
 */
public enum ParticipantStatus {
    Connected,
    Muted,
    HeldByConference,
    HeldByParticipant,
    Joining,
    FailedToReach,
    Disconnected
}
