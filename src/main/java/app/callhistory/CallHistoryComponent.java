package app.callhistory;

/** The fragment component's injector interface for CallHistoryFragment; no members. */
public interface CallHistoryComponent {
}
