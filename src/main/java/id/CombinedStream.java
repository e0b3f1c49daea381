package id;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

/** RxJava's ObservableDoOnEach as the minifier kept it: each value, the error and the end seen on the way. */
public final class CombinedStream extends Observable {
    public final ObservableSource source;
    public final Consumer onNext;
    public final Consumer onError;
    public final Action onComplete;

    public CombinedStream(ObservableSource source, Consumer onNext, Consumer onError, Action onComplete) {
        this.source = source;
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(Observer observer) {
        Observable.wrap(source).doOnNext(onNext).doOnError(onError).doOnComplete(onComplete).subscribe(observer);
    }
}
