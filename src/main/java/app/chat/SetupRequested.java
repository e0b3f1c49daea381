package app.chat;

/** The group chat wizard goes on to naming the group. */
public final class SetupRequested implements ChatEvents {
    public static final SetupRequested INSTANCE = new SetupRequested();

    private SetupRequested() {
    }

    @Override
    public String toString() {
        return "SetupRequested";
    }
}
