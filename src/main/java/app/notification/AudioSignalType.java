package app.notification;

/** How a channel sounds, in the order NotificationChannels.createChannel switches on. */
public enum AudioSignalType {
    SystemDefault,
    Ringing,
    Silent
}
