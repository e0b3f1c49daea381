package app.core;

import app.session.ConnectionData;
import app.session.HttpClientProvider;
import app.session.MyPhoneConnection;
import io.reactivex.rxjava3.functions.Function;
import java.io.File;

/**
 * Kind 21: a chat file upload once the connection's session is known; the file is POSTed to the
 * address with the session header (DeferredRequest kind 6), when subscribed.
 */
public final class FormValue implements Function {
    public final MyPhoneConnection connection;
    public final String address;
    public final File file;
    public final int kind;

    public FormValue(MyPhoneConnection connection, String address, File file, int kind) {
        this.connection = connection;
        this.address = address;
        this.file = file;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object session) {
        HttpClientProvider client = (HttpClientProvider) connection.client;
        return new ed.f_2(1, new DeferredRequest(client, file, address, ((ConnectionData) session).sessionId));
    }
}
