package app.notification;

/** The notification channels, in the order NotificationChannels.getChannel switches on. */
public enum EndpointState {
    INCOMING_CALL,
    ONGOING_CALL,
    MISSED_CALLS,
    CHAT,
    WARNINGS,
    SILENT_MODE
}
