package app.core2;

/** What the ringer is asked to do: start ringing (ordinal 0) or stop (ordinal 1). */
public enum LoadMode {
    Start,
    Stop
}
