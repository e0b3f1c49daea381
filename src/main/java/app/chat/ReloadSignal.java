package app.chat;

/** Asks the message list to load its page again. */
public final class ReloadSignal {
    public static final ReloadSignal INSTANCE = new ReloadSignal();

    private ReloadSignal() {
    }

    @Override
    public String toString() {
        return "ReloadSignal";
    }
}
