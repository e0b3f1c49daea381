/*
 * Maps every item of a wrapped source through the mapper, building the chain anew on each
 * subscription.
 */
package id;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Function;

/** RxJava's ObservableMap: each item through the function. */
public final class ObservableMapper extends Observable {
    public final ObservableSource source;
    public final Function mapper;

    public ObservableMapper(ObservableSource source, Function mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(Observer observer) {
        // If the mapper throws or returns null, map ends the stream with onError.
        Observable.wrap(source).map(mapper).subscribe(observer);
    }
}
