package speeddial;

/** What the setup screen shows: loading, no profile, ready with a style, done or cancelled. */
public abstract class SetupState {
}
