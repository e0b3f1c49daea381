package speeddial;

/** Setup state: there is no profile; the splash is shown. */
public final class ConferenceState2 extends SetupState {
    public static final ConferenceState2 INSTANCE = new ConferenceState2();

    private ConferenceState2() {
    }

    @Override
    public String toString() {
        return "NoProfiles";
    }
}
