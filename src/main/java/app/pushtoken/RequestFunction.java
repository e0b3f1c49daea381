/*
 * Builds a MyPhone request from a session. apply takes the session's MyPhone URL and session id,
 * and hands both, with the stored message, to the connection's client.
 */
package app.pushtoken;

import app.session.ConnectionData;
import app.session.MyPhoneConnection;

import com.google.protobuf.MessageLite;

import io.reactivex.rxjava3.functions.Function;

/** Kind 29: posts the request message to the session's MyPhone URL with its session id. */
public final class RequestFunction implements Function {
    public final Object target;
    public final int kind;
    public final Object argument;

    public RequestFunction(Object target, int kind, Object argument) {
        this.target = target;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final Object apply(Object value) {
        // The incoming value must be a ConnectionData and target a MyPhoneConnection; otherwise
        // these casts throw ClassCastException.
        ConnectionData session = (ConnectionData) value;
        MyPhoneConnection connection = (MyPhoneConnection) target;
        return connection.client.createRequest(session.activeUrls.myPhoneUrl, (MessageLite) argument, session.sessionId);
    }
}
