/*
 * Singleton event; the private constructor makes INSTANCE its only value, so compare by identity.
 */
package app.chat;

/** The open chat was closed. */
public final class ChatClosed extends CallConnectionManager implements ChatEvent {
    public static final ChatClosed INSTANCE = new ChatClosed();

    private ChatClosed() {
    }

    @Override
    public String toString() {
        return "ChatClosed";
    }
}
