/*
 * Applies a mapping function to every item of a source, building a new map chain on each
 * subscribe; CombinedStream.mapDeferred creates one over itself.
 */
package app.observables;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Function;

/** The source's items mapped by the function. */
public final class DeferredObservable extends Observable {
    public final ObservableSource source;
    public final Function mapper;

    public DeferredObservable(ObservableSource source, Function mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    protected void subscribeActual(Observer observer) {
        // An exception from the mapper disposes the source and ends the stream with that error.
        Observable.wrap(this.source).map(this.mapper).subscribe(observer);
    }
}
