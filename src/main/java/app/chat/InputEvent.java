package app.chat;

/** A typing update that comes from input in the chat (see Typing). */
public abstract class InputEvent extends TypingUpdate {
}
