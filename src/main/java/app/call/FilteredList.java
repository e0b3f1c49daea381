package app.call;

/** What a pickup call still has to do once the engine is ready (Pickuper.state); DONE and NONE leave nothing. */
public enum FilteredList {
    NONE,
    PICKUP,
    DIVERT,
    DONE,
    CANCEL
}
