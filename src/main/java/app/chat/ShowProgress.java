package app.chat;

/** The group chat wizard shows its progress indicator. */
public final class ShowProgress implements ChatEvents {
    public static final ShowProgress INSTANCE = new ShowProgress();

    private ShowProgress() {
    }

    @Override
    public String toString() {
        return "ShowProgress";
    }
}
