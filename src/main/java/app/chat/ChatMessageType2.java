package app.chat;

/** How a chat message row is shown; the ordinal is the adapter's view type. */
public enum ChatMessageType2 {
    Text,
    Image,
    Document,
    Audio,
    Video,
    Event
}
