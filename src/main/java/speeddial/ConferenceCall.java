package speeddial;

/** Setup state: still loading; content and splash are hidden. */
public final class ConferenceCall extends SetupState {
    public static final ConferenceCall INSTANCE = new ConferenceCall();
    public static final ConferenceCall INITIAL = INSTANCE;

    private ConferenceCall() {
    }

    @Override
    public String toString() {
        return "Loading";
    }
}
