/*
 * Shares one connection to a connectable source among its subscribers.
 */
package sharing;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount;
import io.reactivex.rxjava3.observables.ConnectableObservable;

/** A connectable source shared while it has subscribers (refCount). */
public final class CombinedObservable extends Observable {
    public final ObservableRefCount shared;

    public CombinedObservable(ConnectableObservable source) {
        this.shared = new ObservableRefCount(source);
    }

    @Override
    protected void subscribeActual(Observer observer) {
        // Every subscriber goes through the same ObservableRefCount, which connects on the first
        // subscriber and disconnects after the last one leaves.
        this.shared.subscribe(observer);
    }
}
