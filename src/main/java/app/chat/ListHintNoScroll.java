package app.chat;

/** The list hint for new messages that must not scroll the message list (none of them is one's own). */
public final class ListHintNoScroll extends ListHint {
    public static final ListHintNoScroll INSTANCE = new ListHintNoScroll();

    private ListHintNoScroll() {
    }

    @Override
    public final String toString() {
        return "NoScroll";
    }
}
