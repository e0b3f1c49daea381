package app.callaudio;

import okhttp3.internal.http2.Http2Connection;

/** Stand-in for OkHttp's HTTP/2 connection default the minifier copied under this name: the listener that refuses pushed streams. */
final class EndpointState {
    static final Http2Connection.Listener DEFAULT = Http2Connection.Listener.REFUSE_INCOMING_STREAMS;

    private EndpointState() {
    }
}
