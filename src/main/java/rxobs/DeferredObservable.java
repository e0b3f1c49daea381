/*
 * For kind 1, maps each source item through mapper to a MaybeSource and merges their successes
 * into the observer's stream; empty maybes add nothing.
 */
package rxobs;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Function;

/** Observable operators merged by the minifier; kind 1 is flatMapMaybe(mapper). */
public final class DeferredObservable extends Observable {
    public final ObservableSource source;
    public final Function mapper;
    public final int kind;

    public DeferredObservable(ObservableSource source, Function mapper, int kind) {
        this.source = source;
        this.mapper = mapper;
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(Observer observer) {
        // The kind is checked at subscribe time, not in the constructor, so a wrong kind only
        // shows up as an AssertionError when subscribed.
        if (kind != 1) {
            throw new AssertionError(kind);
        }
        Observable.wrap(source).flatMapMaybe(mapper).subscribe(observer);
    }
}
