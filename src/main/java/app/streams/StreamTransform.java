/*
 * A Maybe that wraps its source on each subscription and filters it when kind is 0 or maps it for
 * any other kind, then passes the result to the observer.
 */
package app.streams;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

/** Maybe operators the minifier merged; kind 0 filter, 1 map. */
public final class StreamTransform extends Maybe {
    public final MaybeSource source;
    /**
     * Must match kind: a Predicate when kind is 0, otherwise a Function. A mismatch throws
     * ClassCastException when a subscriber arrives, not at construction.
     */
    public final Object function;
    public final int kind;

    public StreamTransform(MaybeSource source, Object function, int kind) {
        this.source = source;
        this.function = function;
        this.kind = kind;
    }

    @Override
    protected final void subscribeActual(MaybeObserver observer) {
        Maybe maybe = Maybe.wrap(source);
        (kind == 0 ? maybe.filter((Predicate) function) : maybe.map((Function) function)).subscribe(observer);
    }
}
