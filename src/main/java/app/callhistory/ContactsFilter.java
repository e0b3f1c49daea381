package app.callhistory;

/** How the call history list reloads: Wipe starts over from an empty list (a new profile), Refresh keeps it until new pages arrive. */
public enum ContactsFilter {
    Wipe,
    Refresh
}
