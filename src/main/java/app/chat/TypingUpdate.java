package app.chat;

/** An update of who is typing in a chat: someone typing, or a message they sent (which ends it). */
public abstract class TypingUpdate {
}
