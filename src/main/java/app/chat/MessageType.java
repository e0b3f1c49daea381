package app.chat;

/** The kind of a chat message, in the order of the server's ChatMessageType. */
public enum MessageType {
    Normal,
    Closed,
    Dealt,
    Reserved,
    Taken,
    Transferred,
    Whisper,
    Emergency,
    License,
    WebMeeting,
    Blocked,
    AutoReply,
    ClosedByProvider,
    PersonInDnd,
    MessageTooLong,
    GenericError,
    AutoClosed,
    ParticipantAdded,
    ParticipantRemoved,
    Muted,
    CallInitiated
}
