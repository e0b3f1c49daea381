package app.core2;

/** Another name for AppLog: the static logger and the global level that guards log calls. */
public abstract class GlobalLog extends AppLog {
    /** What a log line writes in place of an event's details: the mask. */
    public static String details() {
        return ProfileStreamOperators.currentLogTag();
    }
}
