package app.operators;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount;
import io.reactivex.rxjava3.observables.ConnectableObservable;

/** RxJava's ObservableRefCount over a published stream; A and M are its map and switchMap as callers name them. */
public final class EventStream extends Observable {
    public final ObservableRefCount shared;

    public EventStream(ConnectableObservable source) {
        this.shared = new ObservableRefCount(source);
    }

    @Override
    protected final void subscribeActual(Observer observer) {
        shared.subscribe(observer);
    }

    public final Observable A(Function mapper) {
        return map(mapper);
    }

    public final Observable M(Function mapper) {
        return switchMap(mapper);
    }
}
