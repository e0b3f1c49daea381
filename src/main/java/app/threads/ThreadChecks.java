package app.threads;

/** Another name for app.threading.ThreadUtils. */
public final class ThreadChecks extends app.threading.ThreadUtils {
    private ThreadChecks() {
    }
}
