package lang;

/** The chat list's load state shared by its page loads: whether the whole history is loaded. */
public final class ChatListState {
    public boolean historyLoaded;
}
