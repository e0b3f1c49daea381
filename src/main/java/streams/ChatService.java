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

    /** Single.zip of two sources, the zipper last (as the session code calls it). */
    public static ChatService zip(SingleSource first, SingleSource second, io.reactivex.rxjava3.functions.BiFunction zipper) {
        return new ChatService(Single.zip(first, second, zipper));
    }

    @Override
    protected final void subscribeActual(SingleObserver observer) {
        single.subscribe(observer);
    }
}
