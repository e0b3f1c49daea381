package app.rx;

/** ThreadChecks under the name the contact pages use. */
public final class RxThreads extends threading.ThreadChecks {
    private RxThreads() {
    }
}
