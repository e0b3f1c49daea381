package media;

/** What the chat voice recorder shows: RecorderIdle, RecorderRecording or a Playback of the recording. */
public interface RecorderState {
}
