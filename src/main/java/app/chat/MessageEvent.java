package app.chat;

/** A typing update that comes from a sent message (see MessageSent). */
public abstract class MessageEvent extends TypingUpdate {
}
