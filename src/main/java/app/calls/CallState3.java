package app.calls;

/** State of the cellular (GSM) phone; code counts ordinal 2 as ringing and 3 as in a call. */
public enum CallState3 {
    UNKNOWN,
    IDLE,
    RINGING,
    IN_CALL
}
