package app.audio;

/** The player's state as the views see it; the ordinal picks the play/pause icon. */
public enum PlaybackState {
    Idle,
    Playing,
    Paused,
    Error
}
