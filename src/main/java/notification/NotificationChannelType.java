package notification;

/** The notification channels as SipService asks for a builder; the same order as EndpointState. */
public enum NotificationChannelType {
    INCOMING_CALL,
    ONGOING_CALL,
    MISSED_CALLS,
    CHAT,
    WARNINGS,
    SILENT_MODE
}
