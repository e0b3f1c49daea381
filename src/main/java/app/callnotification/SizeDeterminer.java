package app.callnotification;

/** What a voice-assistant lookup asks the main screen to open: OpenContactList or OpenContactBadge. */
public interface SizeDeterminer {
}
