package app.call;

/** Who started a call. */
public enum CallDirection {
    Incoming,
    Outgoing
}
