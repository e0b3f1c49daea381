package dialogs;

/** How a one-button dialog was left: acknowledged with its button, or dismissed otherwise. */
public enum Acknowledgement {
    Confirmed,
    Ignored
}
