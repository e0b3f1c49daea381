package app.calls;

import app.session.ConnectionData;
import app.session.MyPhoneConnection;

import com.telvafen.myphone.connection.NotConnectedException;

import java.util.concurrent.Callable;

/** Kind 13: the session a request goes out on; without a login there is none. */
public final class ConnectionCallable implements Callable {
    public final int kind;
    public final Object target;

    public ConnectionCallable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object call() throws Exception {
        ConnectionData session = ((MyPhoneConnection) target).session;
        if (session == null) {
            throw new NotConnectedException();
        }
        return session;
    }
}
