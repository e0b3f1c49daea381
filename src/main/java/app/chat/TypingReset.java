package app.chat;

/** The typing window's timeout tick: it only prunes typing events that have expired. */
public final class TypingReset extends TypingUpdate {
    public static final TypingReset INSTANCE = new TypingReset();

    private TypingReset() {
    }
}
