package app.call;

/** State of a call in the core (CallContainer), reported to CallManager through CallEventListener. */
public enum CallMerger {
    RINGING,
    DIALING,
    ACTIVE,
    HOLDING,
    HELD,
    DISCONNECTED
}
