package app.chat;

/** A message-list event that changes nothing on the page (for example the chat promoted to a group). */
public final class NoUpdate implements DeliveryState {
    public static final NoUpdate INSTANCE = new NoUpdate();

    private NoUpdate() {
    }

    @Override
    public String toString() {
        return "NoUpdate";
    }
}
