/*
 * Stateless singleton event; the private constructor leaves INSTANCE as its only value, so
 * identity checks suffice.
 */
package app.chat;

/** The open chat was archived. */
public final class ChatArchived extends CallConnectionManager implements ChatEvent {
    public static final ChatArchived INSTANCE = new ChatArchived();

    private ChatArchived() {
    }

    @Override
    public String toString() {
        return "ChatArchived";
    }
}
