package app.chat;

/** The list hint of the first message list shown without an update (the conversation's start). */
public final class ConversationSource extends ListHint {
    public static final ConversationSource INSTANCE = new ConversationSource();

    private ConversationSource() {
    }

    @Override
    public final String toString() {
        return "Initial";
    }
}
