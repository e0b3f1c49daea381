package app.chatlist;

/** The section headers of a chat-list search: recent chats, then other contacts. */
public enum SearchSection implements ListItem {
    Chats,
    Contacts;

    @Override
    public final CallQuery getType() {
        return CallQuery.Delimiter;
    }

    @Override
    public final Comparable getId() {
        return -(IdRanges.DELIMITER.offset() + ordinal()) - 1;
    }
}
