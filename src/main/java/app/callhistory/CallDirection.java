package app.callhistory;

/** The direction of a call history entry; the list picks its arrow icon by it. */
public enum CallDirection {
    Any,
    Missed,
    Received,
    Outgoing
}
