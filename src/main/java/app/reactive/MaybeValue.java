package app.reactive;

import io.reactivex.rxjava3.core.Maybe;

/** Maybe.just under the name the callbacks use. */
public final class MaybeValue {
    private MaybeValue() {
    }

    public static Maybe of(Object value) {
        return Maybe.just(value);
    }
}
