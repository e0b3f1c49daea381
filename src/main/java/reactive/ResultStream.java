package reactive;

import io.reactivex.rxjava3.core.Maybe;

/** RxJava's MaybeJust: a Maybe of one value. */
public final class ResultStream {
    private ResultStream() {
    }

    public static Maybe of(Object value) {
        return Maybe.just(value);
    }
}
