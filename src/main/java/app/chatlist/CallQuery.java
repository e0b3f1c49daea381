package app.chatlist;

/** The kind of a chat-list row: a chat, a recipient to start one with, or a section header. */
public enum CallQuery {
    Chat,
    Recipient,
    Delimiter
}
