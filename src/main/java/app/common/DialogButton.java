package app.common;

/** The button that closed a two-button dialog. */
public enum DialogButton {
    Positive,
    Negative
}
