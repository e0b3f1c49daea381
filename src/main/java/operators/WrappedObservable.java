package operators;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;

/** RxJava's ObservableIgnoreElements under the name these callers use: only the end of the source passes. */
public final class WrappedObservable extends Observable {
    public final ObservableSource source;

    public WrappedObservable(ObservableSource source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer observer) {
        Observable.wrap(source).ignoreElements().toObservable().subscribe(observer);
    }
}
