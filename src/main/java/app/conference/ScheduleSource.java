package app.conference;

/**
 * What "add to calendar" works from: ScheduleInfo, NotificationResult or NoneResult.
 */
public interface ScheduleSource {
}
