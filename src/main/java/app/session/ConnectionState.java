package app.session;

/** State of the session with the phone system's server. */
public enum ConnectionState {
    CONNECTING,
    DISCONNECTED,
    CONNECTED,
    CONNECTION_FAILED
}
