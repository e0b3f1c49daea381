package media;

/**
 * Commands to the chat recorder; ChatMediaViewModel's action handler branches on the ordinal:
 * start recording, stop it and play it back, stop the player, stop both and drop the recording.
 */
public enum RecordCommand {
    StartRecord,
    StopRecord,
    StopPlayer,
    DeleteRecord
}
