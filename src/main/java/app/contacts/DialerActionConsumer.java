package app.contacts;

import android.net.Uri;

import java.util.List;
import java.util.TreeMap;

import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Function;

import kotlin.Pair;

/**
 * CONTACT_LIST_MAPPER (0): of the phonebook filters offered, the first is the one loaded.
 * URI_PAIR_MAPPER (1): of the (picked, replacement) pictures, the replacement once it is set.
 * RESULT_ACCUMULATOR (2): the latest creation result of each phonebook, in phonebook order.
 */
public final class DialerActionConsumer implements Function, BiFunction {
    public static final DialerActionConsumer CONTACT_LIST_MAPPER = new DialerActionConsumer(0);
    public static final DialerActionConsumer URI_PAIR_MAPPER = new DialerActionConsumer(1);
    public static final DialerActionConsumer RESULT_ACCUMULATOR = new DialerActionConsumer(2);
    public final int kind;

    public DialerActionConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        if (kind == 1) {
            Pair uris = (Pair) value;
            return Uri.EMPTY.equals(uris.getSecond()) ? uris.getFirst() : uris.getSecond();
        }
        return ((List) value).get(0);
    }

    @Override
    public Object apply(Object results, Object result) {
        TreeMap map = (TreeMap) results;
        CreateContactResult created = (CreateContactResult) result;
        map.put(created.phonebook, created);
        return map;
    }
}
