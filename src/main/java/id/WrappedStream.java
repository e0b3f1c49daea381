package id;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;

/** A source hidden behind another observable (Observable.hide): subscribers reach only its items. */
public final class WrappedStream extends Observable {
    public final ObservableSource source;

    public WrappedStream(ObservableSource source) {
        this.source = source;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(Observer observer) {
        Observable.wrap(this.source).hide().subscribe(observer);
    }
}
