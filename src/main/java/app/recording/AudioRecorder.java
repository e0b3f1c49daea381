package app.recording;

/** The voice message recorder (AudioRecorderImpl, over MediaRecorder). */
public interface AudioRecorder {
    /** Stops and releases the recorder; false when stopping failed. */
    boolean stopRecording();
}
