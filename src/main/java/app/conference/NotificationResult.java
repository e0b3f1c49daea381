/*
 * Schedule source holding meeting details, the notification as HTML text and a raw list of
 * entries, all stored as given without checks.
 */
package app.conference;


import java.util.List;

public final class NotificationResult implements ScheduleSource {
    public final MeetingDetails router;
    public final String notificationHtml;
    public final List entries;

    public NotificationResult(MeetingDetails router, String notificationHtml, List entries) {
        this.router = router;
        this.notificationHtml = notificationHtml;
        this.entries = entries;
    }
}
