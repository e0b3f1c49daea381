package streams;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

/** RxJava's ObservableIgnoreElementsCompletable: runs the stream for its side effects, done when it ends. */
public final class ConnectedStream extends Completable {
    public final ObservableSource source;

    public ConnectedStream(ObservableSource source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Observable.wrap(source).ignoreElements().subscribe(observer);
    }
}
