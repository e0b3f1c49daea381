package app.callnotification;

/** Whether the app is shown to the user. */
public enum AppState {
    FOREGROUND,
    BACKGROUND
}
