package app.chat;

/** The kind of message-list update a signal asks for. */
public enum UpdateType {
    Update
}
