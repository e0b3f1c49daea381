package chat;

/** Whether a held chat button (record) is pressed or has been let go. */
public enum TouchState {
    Pressed,
    Released
}
