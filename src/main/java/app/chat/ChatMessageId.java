package app.chat;

/** Kind of a chat file; by ordinal: a document (Unknown), an image, audio, video. */
public enum ChatMessageId {
    Unknown,
    Image,
    Audio,
    Video
}
