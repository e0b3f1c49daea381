package app.chatlist;

/**
 * The negative id ranges of chat-list rows that are not chats (chats use their positive chat ids):
 * a row of a range gets -(offset + index) - 1.
 */
public enum IdRanges {
    RECIPIENT(0),
    DELIMITER(1000000000);

    private final int offset;

    IdRanges(int offset) {
        this.offset = offset;
    }

    public final int offset() {
        return offset;
    }
}
