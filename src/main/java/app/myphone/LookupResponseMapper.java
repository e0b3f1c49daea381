package app.myphone;

import com.telvafen.myphone.proto.GenericMessage;

import io.reactivex.rxjava3.functions.Function;

/** The server's answer to a contact lookup: the lookup response carried by the message. */
public final class LookupResponseMapper implements Function {
    public static final LookupResponseMapper INSTANCE = new LookupResponseMapper();

    @Override
    public Object apply(Object message) {
        return ((GenericMessage) message).getResponseLookup();
    }
}
