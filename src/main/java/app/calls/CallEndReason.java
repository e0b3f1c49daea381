package app.calls;

/** Why a call ended (the code names only a dropped call). */
public enum CallEndReason {
    DROPPED
}
