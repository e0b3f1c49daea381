package app.session;

import io.reactivex.rxjava3.functions.Consumer;

/** Kind 0: the relogin timer of a failed event stream fired, so the connection starts again. */
public final class SessionCallback implements Consumer {
    public final MyPhoneConnection connection;
    public final int kind;

    public SessionCallback(MyPhoneConnection connection, int kind) {
        this.connection = connection;
        this.kind = kind;
    }

    @Override
    public final void accept(Object tick) {
        connection.start();
    }
}
