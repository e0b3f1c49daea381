package app.recording;

/** What the voice message recorder is asked to do; the ordinal picks the recorder's branch. */
public enum RecorderAction {
    Start,
    Stop,
    StopSilently,
    Delete
}
