package app.chat;

/** The list hint that leaves the scroll position of the message list as it is. */
public final class ListHintDefaults extends ListHint {
    public static final ListHintDefaults NO_CHANGE = new ListHintDefaults();

    private ListHintDefaults() {
    }

    @Override
    public final String toString() {
        return "NoChange";
    }
}
