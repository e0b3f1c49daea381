/*
 * Maps each item of the source and drops the items the mapper turns into null.
 */
package sharing;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;

import java.util.Optional;

import kotlin.jvm.functions.Function1;

/** The items of a source mapped by a function, nulls dropped (mapNotNull). */
public final class UpstreamObservable extends Observable {
    public final ObservableSource source;
    public final Function1 mapper;

    public UpstreamObservable(ObservableSource source, Function1 mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(Observer observer) {
        // RxJava's map must not emit null, so each result is wrapped in an Optional, empty ones
        // are filtered out and the rest are unwrapped. For example, items 1, 2 and 3 mapped to
        // "a", null and "c" reach the observer as "a" and "c".
        Observable.wrap(this.source).map(item -> Optional.ofNullable(this.mapper.invoke(item)))
                .filter(value -> ((Optional) value).isPresent()).map(value -> ((Optional) value).get())
                .subscribe(observer);
    }
}
