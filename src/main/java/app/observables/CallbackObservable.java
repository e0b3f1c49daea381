package app.observables;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * A stream watched on the way through (RxJava's doOnEach without end callbacks): each value goes to
 * onNext and a failure to onError before it reaches the subscriber.
 */
public final class CallbackObservable extends Observable {
    public final ObservableSource source;
    public final Consumer onNext;
    public final Consumer onError;
    public final int kind;

    public CallbackObservable(ObservableSource source, Consumer onNext, Consumer onError, int kind) {
        this.source = source;
        this.onNext = onNext;
        this.onError = onError;
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(Observer observer) {
        Observable.wrap(source).doOnNext(onNext).doOnError(onError).subscribe(observer);
    }
}
