/*
 * Shares one upstream connection among subscribers: the first subscriber connects the source, and
 * disposing the last one drops the connection.
 */
package app.rxobservable;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount;
import io.reactivex.rxjava3.observables.ConnectableObservable;

/** RxJava's ObservableRefCount (ConnectableObservable.refCount()) under another name. */
public final class EventStream extends Observable {
    public final Observable operator;

    public EventStream(Observable source) {
        // Throws ClassCastException here, at construction, when source is not a
        // ConnectableObservable.
        this.operator = new ObservableRefCount((ConnectableObservable) source);
    }

    @Override
    protected void subscribeActual(Observer observer) {
        this.operator.subscribe(observer);
    }
}
