package app.chat;

/** Where a message is expected in the list, so the insert scan starts from that end. */
public enum ExpectedPosition {
    EXPECTED_TOP,
    EXPECTED_BOTTOM
}
