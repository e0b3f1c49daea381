package app.calls;

/** State of a call; code branches on the ordinals (3-5 are the connected states, 4-5 on hold). */
public enum CallState2 {
    RINGING,
    DIALING,
    ACTIVATION,
    ACTIVE,
    HOLDING,
    HELD,
    DISCONNECTED
}
