package app.push;

/** Recording state of a local connection on the server. */
public enum RecordingState {
    OFF,
    ON,
    PAUSED
}
