package app.session;

/** State of the session with the phone system's server. */
public enum ConnectionState {
    CONNECTING,
    CONNECTED,
    DISCONNECTED,
    CONNECTION_FAILED
}
