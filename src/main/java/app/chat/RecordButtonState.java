package app.chat;

/** The chat record button: held down records, lifted (or cancelled) stops; ChatUiAction 18 relies on this order. */
public enum RecordButtonState {
    Released,
    Pressed
}
