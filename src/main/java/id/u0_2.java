package id;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.ObservableSource;

/** rx's ObservableIgnoreElementsCompletable as the merged code names it: completes when the source does. */
public final class u0_2 extends Completable {
    public final ObservableSource source;

    public u0_2(ObservableSource source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        io.reactivex.rxjava3.core.Observable.wrap(source).ignoreElements().subscribe(observer);
    }
}
