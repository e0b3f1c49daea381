package app.reactive;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.MaybeSource;

/** A Maybe source built from others; merge keeps the first of them to signal (RxJava's ambArray), the others are disposed. */
public final class Deferred implements MaybeSource {
    public final MaybeSource source;

    public Deferred(MaybeSource source) {
        this.source = source;
    }

    public static Deferred merge(MaybeSource... sources) {
        return new Deferred(Maybe.ambArray(sources));
    }

    @SuppressWarnings("unchecked")
    @Override
    public void subscribe(MaybeObserver observer) {
        source.subscribe(observer);
    }
}
