package app.conference;

import app.callaudio.CallAudioRouter;

import java.util.List;

/**
 * Holds a router, notification HTML and entries as given; nothing here validates them.
 */
public final class NotificationResult implements ScheduleSource {
    public final CallAudioRouter router;
    public final String notificationHtml;
    public final List entries;

    public NotificationResult(CallAudioRouter router, String notificationHtml, List entries) {
        this.router = router;
        this.notificationHtml = notificationHtml;
        this.entries = entries;
    }
}
