/*
 * Checks a server response against the account's version flags; when the error factory builds an
 * exception, accept throws it so the stream using this consumer fails, and when it returns null
 * the response passes unchanged.
 */
package app.session;

import com.telvafen.myphone.ResponseException;
import com.telvafen.myphone.proto.GenericMessage;

import io.reactivex.rxjava3.functions.Consumer;

/** Kind 4: a refused request (a failed acknowledgement) becomes the request's error. */
public final class ConnectionOperation implements Consumer {
    public final MyPhoneConnection connection;
    public final int kind;

    public ConnectionOperation(MyPhoneConnection connection, int kind) {
        this.connection = connection;
        this.kind = kind;
    }

    @Override
    public final void accept(Object response) throws Exception {
        ResponseException error = connection.errorFactory.toResponseException((GenericMessage) response, connection.accountConfig);
        if (error != null) {
            throw error;
        }
    }
}
