package app.contacts;

import java.util.List;

import io.reactivex.rxjava3.functions.Function;

/** CONTACT_LIST_MAPPER: of the phonebook filters offered, the first is the one loaded. */
public final class DialerActionConsumer implements Function {
    public static final DialerActionConsumer CONTACT_LIST_MAPPER = new DialerActionConsumer(0);
    public final int kind;

    public DialerActionConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object filters) {
        return ((List) filters).get(0);
    }
}
