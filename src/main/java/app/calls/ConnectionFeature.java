package app.calls;

/** How far the quality monitoring of a call has got. */
public enum ConnectionFeature {
    NotSupported,
    NotStarted,
    Starting,
    Monitoring
}
