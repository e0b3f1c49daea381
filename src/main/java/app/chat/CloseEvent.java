package app.chat;

/** The group chat wizard is done. */
public final class CloseEvent implements ChatEvents {
    public static final CloseEvent INSTANCE = new CloseEvent();

    private CloseEvent() {
    }

    @Override
    public String toString() {
        return "CloseEvent";
    }
}
