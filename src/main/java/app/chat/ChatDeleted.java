/*
 * Stateless singleton event; with the private constructor, INSTANCE is the only value and identity
 * comparison suffices.
 */
package app.chat;

/** The open chat was deleted. */
public final class ChatDeleted extends CallConnectionManager implements ChatEvent {
    public static final ChatDeleted INSTANCE = new ChatDeleted();

    private ChatDeleted() {
    }

    @Override
    public String toString() {
        return "ChatDeleted";
    }
}
