package streams;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

/** A Single under the name the session code uses, with the two factories it calls (just, zip). */
public final class ChatService extends Single {
    public final Single single;

    public ChatService(Single single) {
        this.single = single;
    }

    public static ChatService just(Object value) {
        return new ChatService(Single.just(value));
    }

    /** Single.zipArray: the zipper gets the values of all sources, in order. */
    public static ChatService zip(Function zipper, SingleSource... sources) {
        return new ChatService(Single.zipArray(zipper, sources));
    }

    @Override
    protected final void subscribeActual(SingleObserver observer) {
        single.subscribe(observer);
    }
}
