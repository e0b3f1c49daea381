package app.calls;

/** How a ringing call may ring, ordered from none to a full ring (the highest among calls wins). */
public enum CallSettings {
    None,
    Unspecified,
    Tweet,
    Ring
}
