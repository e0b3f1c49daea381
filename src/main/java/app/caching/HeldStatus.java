package app.caching;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.observables.ConnectableObservable;

/** A shared stream that stays connected while it has subscribers. */
public final class HeldStatus extends Observable {
    public final Observable shared;

    public HeldStatus(ConnectableObservable source) {
        this.shared = source.refCount();
    }

    @Override
    protected void subscribeActual(Observer observer) {
        this.shared.subscribe(observer);
    }
}
