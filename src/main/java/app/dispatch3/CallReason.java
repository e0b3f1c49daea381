package app.dispatch3;

/** Why a call push came: a call starts (reason "0") or stops (reason "1"). */
public enum CallReason {
    Start,
    Stop
}
