package app.recording;

/** Whether the voice message recorder is recording. */
public enum RecordingState {
    None,
    Recording
}
