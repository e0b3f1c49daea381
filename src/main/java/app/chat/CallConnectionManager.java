package app.chat;

/** An event of one open chat: new info, new messages, or the chat going away. */
public abstract class CallConnectionManager implements ChatEvent {
}
