package app.chat;

/** The group chat wizard hides its progress indicator. */
public final class HideProgress implements ChatEvents {
    public static final HideProgress INSTANCE = new HideProgress();

    private HideProgress() {
    }

    @Override
    public String toString() {
        return "HideProgress";
    }
}
