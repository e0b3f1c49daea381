package account;

/** The contacts sync state of the app's account; the order is read by the dev screen. */
public enum SyncState {
    None,
    Pending,
    Active
}
