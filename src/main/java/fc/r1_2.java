package fc;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.observables.ConnectableObservable;

/** RxJava's ObservableRefCount: the connectable source is connected while at least one observer is subscribed. */
public final class r1_2 extends Observable {
    public final Observable shared;

    public r1_2(ConnectableObservable source) {
        this.shared = source.refCount();
    }

    /** A published source typed as Observable by its caller. */
    public r1_2(Observable source) {
        this((ConnectableObservable) source);
    }

    /** subscribe(), under its minified name. */
    public final Disposable Q() {
        return subscribe();
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(Observer observer) {
        shared.subscribe(observer);
    }
}
