/*
 * Exposes the ClickHandler channel spec suppliers under channel names; each constant is the same
 * object as its ClickHandler counterpart.
 */
package app.notification;

/** The lazy channel specs of NotificationChannels, by the suppliers of ClickHandler. */
public final class ChannelSpecFactory {
    /**
     * The two incoming-call names differ in sound: CALLS is the ringing spec and INCOMING_CALLS
     * the silent one.
     */
    public static final ClickHandler CALLS = ClickHandler.INCOMING_CALLS_RINGING;
    public static final ClickHandler INCOMING_CALLS = ClickHandler.INCOMING_CALLS_SILENT;
    public static final ClickHandler SILENT = ClickHandler.SILENT_MODE;
    public static final ClickHandler ONGOING_CALLS = ClickHandler.CALLS_IN_PROGRESS;
    public static final ClickHandler MISSED_CALLS = ClickHandler.MISSED_CALLS;
    public static final ClickHandler CHAT = ClickHandler.MESSAGES;
    public static final ClickHandler OTHER_NOTIFICATIONS = ClickHandler.OTHER;
    public static final ClickHandler RINGTONE_ATTRIBUTES = ClickHandler.RINGTONE_ATTRIBUTES;

    /**
     * Constants only; not instantiable.
     */
    private ChannelSpecFactory() {
    }
}
